/*
 * Supplies the AdNetwork description for the com.five_corp.ad SDK: a name, the FiveAd class, a
 * pair of names, a class name and a new FiveAdBridge. Its strings come from decodeString, which
 * builds text from the cipherChars table in stages. Each table char is mapped through a reflected
 * routine and a slice is taken. Chars can then be chained with the previous output char, followed
 * by an optional rotation, reversal and subtraction. Which stages run depends on the parameters
 * array and the reverse flag. The static counters are stepped modulo 128 on every call and shared
 * by all methods, so branch choices depend on call history.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.five_corp.ad.FiveAd;

import java.lang.reflect.Method;

public final class FiveAdNetwork implements AdNetwork {
	/**
	 * counterA and counterB are stepped inside decodeString, and their parity chooses between its
	 * branches.
	 */
	private static int counterA = 0;

	private static int counterB = 1;

	/**
	 * stateA and stateB are stepped by the public methods and kept in 0..127 by the modulo.
	 */
	private static int stateA = 0;

	private static int stateB = 1;

	/**
	 * This is the char table that decodeString slices. Each decode maps a fresh copy and leaves
	 * this array unchanged.
	 */
	private static char[] cipherChars = new char[0];

	public static Object dispatch(final Object[] arguments, final int operation, final int origin, final int slot) {
		// Routes every call to getAdClass with the same argument array. getSdkClass is the caller
		// that passes this.
		return getAdClass(arguments);
	}

	@Override
	public final String getName() {
		stateB = ((stateA) + 41) % 128;
		// Odd parity decodes with the reverse flag set, and even parity without it.
		if ((((stateA) + 41) % 128) % 2 == 1) {
			final int[] metadata = {};
			final Object[] bundle = new Object[1];
			decodeString("", true, metadata, bundle);
			return ((String)bundle[0]).intern();
		}
		else {
			final int[] metadata = {};
			final Object[] bundle = new Object[1];
			decodeString("", false, metadata, bundle);
			return ((String)bundle[0]).intern();
		}
	}

	private static Object getAdClass(final Object[] arguments) {
		final FiveAdNetwork receiver = (FiveAdNetwork)arguments[0];
		stateB = ((stateA) + 117) % 128;
		// This is a class literal, so the com.five_corp.ad SDK must be loadable for this line to
		// run.
		final Class<FiveAd> capturedClass = FiveAd.class;
		final int next = stateB + 97;
		stateA = next % 128;
		if (next % 2 == 0) {
			return capturedClass;
		}
		final int trap = 33 / 0;
		return capturedClass;
	}

	@Override
	public final Descriptors.NamePair getNames() {
		// Both strings of the pair are decoded without the reverse stage.
		final int[] nameParams = {};
		final Object[] nameOutput = new Object[1];
		decodeString("", false, nameParams, nameOutput);
		final String name = ((String)nameOutput[0]).intern();
		final int[] labelParams = {};
		final Object[] labelOutput = new Object[1];
		decodeString("", false, labelParams, labelOutput);
		final String label = ((String)labelOutput[0]).intern();
		final Descriptors.NamePair pair = new Descriptors.NamePair(name, label);
		stateB = ((stateA) + 87) % 128;
		if ((((stateA) + 87) % 128) % 2 == 1) {
			return pair;
		}
		((Object) null).hashCode();
		throw null;
	}

	@Override
	public final AdBase createBridge() {
		final int[] metadata = {};
		final Object[] bundle = new Object[1];
		decodeString("", true, metadata, bundle);
		// The bridge's name is decoded with the reverse flag set.
		final String name = ((String) bundle[0]).intern();
		final FiveAdBridge bridge = new FiveAdBridge(name);
		stateB = ((stateA) + 55) % 128;
		if ((((stateA) + 55) % 128) % 2 == 0) {
			final int trap = 41 / 0;
		}
		return bridge;
	}

	@Override
	public final String getClassName() {
		stateB = ((stateA) + 7) % 128;
		// As in getName, the parity of the stepped state decides whether the reverse stage runs.
		if ((((stateA) + 7) % 128) % 2 != 0) {
			final int[] metadata = {};
			final Object[] bundle = new Object[1];
			decodeString("", true, metadata, bundle);
			return ((String)bundle[0]).intern();
		}
		final int[] metadata = {};
		final Object[] bundle = new Object[1];
		decodeString("", false, metadata, bundle);
		return ((String)bundle[0]).intern();
	}

	// Decodes an obfuscated string into output[0]; the character transforms are
	// resolved reflectively and cached by key.
	private static void decodeString(final String input, final boolean isReverseTransformation,
									 final int[] parameters, final Object[] output) {
		try {
			final int entry = counterB + 65;
			counterA = entry % 128;
			if (entry % 2 != 0) {
				throw null;
			}
			final byte[] flags = input != null ? input.getBytes("") : null;
			final CharCursor cursor = new CharCursor();
			// The four parameters are read by position: start offset in the table, output length,
			// amount subtracted from each char, and rotation distance.
			final int offset = parameters[0];
			final int length = parameters[1];
			final int delta = parameters[2];
			final int rotation = parameters[3];
			char[] charTable = cipherChars;
			Throwable failure;

			decoding: {
				if (charTable != null) {
					// The whole table is mapped, not only the slice, so any offset can read any
					// entry.
					final int tableLength = charTable.length;
					final char[] newTable = new char[tableLength];
					int idx = 0;
					while (idx < tableLength) {
						final int step = counterA + 21;
						counterB = step % 128;
						if (step % 2 == 0) {
							final char encoded = charTable[idx];
							char plain;
							try {
								final Object[] callArgs = {(int) encoded};
								// The mapping routine is looked up once under a fixed key in
								// methodCache and reused for every later char and call.
								Object method = ReflectionCache.methodCache.get(-352330399);
								if (method == null) {
									method = ((Class) ReflectionCache.loadClass((char) Drawable.resolveOpacity(0, 0),
											(ViewConfiguration.getPressedStateDuration() >> 16) + 41,
											View.resolveSize(0, 0))).getMethod("", int.class);
									ReflectionCache.methodCache.put(-352330399, method);
								}
								plain = (Character) ((Method) method).invoke(null, callArgs);
							} catch (Throwable e) {
								failure = e;
								break decoding;
							}
							newTable[idx] = plain;
							idx <<= 1;
							continue;
						}
						final char encoded = charTable[idx];
						char plain;
						try {
							final Object[] callArgs = {(int) encoded};
							Object method = ReflectionCache.methodCache.get(-352330399);
							if (method == null) {
								method = ((Class) ReflectionCache.loadClass((char) (android.os.Process.myTid() >> 22),
										Color.alpha(0) + 41,
										ViewConfiguration.getDoubleTapTimeout() >> 16)).getMethod("", int.class);
								ReflectionCache.methodCache.put(-352330399, method);
							}
							plain = (Character) ((Method) method).invoke(null, callArgs);
						} catch (Throwable e) {
							failure = e;
							break decoding;
						}
						newTable[idx] = plain;
						idx++;
					}
					charTable = newTable;
				}

				char[] decoded = new char[length];
				// Takes length chars starting at offset; for example, offset 3 and length 4 copy
				// entries 3 to 6. offset + length must not pass the table's end, or arraycopy
				// throws.
				System.arraycopy(charTable, offset, decoded, 0, length);

				if (flags != null) {
					final char[] combined = new char[length];
					cursor.index = 0;
					char lastUsed = '\0';

					while (cursor.index < length) {
						// A flag byte of 1 picks one combining routine and any other value picks a
						// second. Both receive the current char and lastUsed.
						if (flags[cursor.index] == 1) {
							final int step = counterB + 45;
							counterA = step % 128;
							if (step % 2 != 0) {
								final int position = cursor.index;
								final char current = decoded[cursor.index];
								char mixed;
								try {
									final Object[] callArgs = {(int) current, (int) lastUsed};
									Object method = ReflectionCache.methodCache.get(-1896231770);
									if (method == null) {
										final float complexToFloat = TypedValue.complexToFloat(0);
										final long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
										method = ((Class) ReflectionCache.loadClass((char) (complexToFloat > 0.0F ? 1
												: complexToFloat == 0.0F ? 0 : -1),
												42 - (zoomControlsTimeout < 0L ? -1
												: zoomControlsTimeout == 0L ? 0 : 1),
												View.combineMeasuredStates(0, 0)))
												.getMethod("", int.class, int.class);
										ReflectionCache.methodCache.put(-1896231770, method);
									}
									mixed = (Character) ((Method) method).invoke(null, callArgs);
								} catch (Throwable e) {
									failure = e;
									break decoding;
								}
								combined[position] = mixed;
								((Object) null).hashCode();
								throw null;
							}
							final int position = cursor.index;
							final char current = decoded[cursor.index];
							char mixed;
							try {
								final Object[] callArgs = {(int) current, (int) lastUsed};
								Object method = ReflectionCache.methodCache.get(-1896231770);
								if (method == null) {
									method = ((Class) ReflectionCache.loadClass((char) (KeyEvent.getMaxKeyCode() >> 16),
											(ViewConfiguration.getScrollDefaultDelay() >> 16) + 41,
											TextUtils.indexOf("", '0', 0, 0) + 1))
											.getMethod("", int.class, int.class);
									ReflectionCache.methodCache.put(-1896231770, method);
								}
								mixed = (Character) ((Method) method).invoke(null, callArgs);
							} catch (Throwable e) {
								failure = e;
								break decoding;
							}
							combined[position] = mixed;
						}
						else {
							final int position = cursor.index;
							final char current = decoded[cursor.index];
							char mixed;
							try {
								final Object[] callArgs = {(int) current, (int) lastUsed};
								Object method = ReflectionCache.methodCache.get(-121224408);
								if (method == null) {
									method = ((Class) ReflectionCache.loadClass((char) TextUtils.getTrimmedLength(""),
											Color.argb(0, 0, 0, 0) + 41, ViewConfiguration.getScrollBarSize() >> 8))
											.getMethod("", int.class, int.class);
									ReflectionCache.methodCache.put(-121224408, method);
								}
								mixed = (Character) ((Method) method).invoke(null, callArgs);
							} catch (Throwable e) {
								failure = e;
								break decoding;
							}
							combined[position] = mixed;
						}
						// lastUsed is the output char just produced, so each char depends on the
						// one before it, and the first starts from the zero char.
						lastUsed = combined[cursor.index];
						// Advances the shared loop counter.
						try {
							final Object[] callArgs = {cursor, cursor};
							Object method = ReflectionCache.methodCache.get(734471463);
							if (method == null) {
								method = ((Class) ReflectionCache.loadClass((char) Drawable.resolveOpacity(0, 0),
										40 - ExpandableListView.getPackedPositionChild(0L),
										ViewConfiguration.getKeyRepeatDelay() >> 16))
										.getMethod("", Object.class, Object.class);
								ReflectionCache.methodCache.put(734471463, method);
							}
							((Method) method).invoke(null, callArgs);
						} catch (Throwable e) {
							failure = e;
							break decoding;
						}
					}
					// From here on, the chained chars replace the sliced ones.
					decoded = combined;
				}

				// Rotates left by rotation: with length 5 and rotation 2, abcde becomes cdeab,
				// since the first two chars move to positions 3 and 4. rotation must not exceed
				// length, or breakPoint is negative and arraycopy throws.
				if (rotation > 0) {
					counterA = (counterB + 111) % 128;
					final char[] withRotation = new char[length];
					System.arraycopy(decoded, 0, withRotation, 0, length);
					final int breakPoint = length - rotation;
					System.arraycopy(withRotation, 0, decoded, breakPoint, rotation);
					System.arraycopy(withRotation, rotation, decoded, 0, breakPoint);
				}

				if (isReverseTransformation) {
					final char[] reversed = new char[length];
					int ii = 0;
					cursor.index = ii;
					while (cursor.index < length) {
						final int step = counterB + 77;
						counterA = step % 128;
						if (step % 2 != 0) {
							reversed[cursor.index] = decoded[length / cursor.index * 1];
							ii = cursor.index * 1;
						}
						else{
							// Position i takes the char at length - 1 - i; with length 4, index 0
							// reads 3 and index 3 reads 0.
							reversed[cursor.index] = decoded[length - cursor.index - 1];
							ii = cursor.index + 1;
						}
						cursor.index = ii;
					}
					decoded = reversed;
				}

				// This stage is skipped when delta is 0 or negative.
				if (delta > 0) {
					cursor.index = 0;
					while (cursor.index < length) {
						// Subtracts delta from each char code; with delta 3, 'd' becomes 'a'. The
						// result is cast back to char, so a value below zero wraps to a high code.
						decoded[cursor.index] = (char) (decoded[cursor.index] - parameters[2]);
						cursor.index++;
						counterA = (counterB + 91) % 128;
					}
				}

				// Every decode builds a new String, and the callers intern it.
				output[0] = new String(decoded);
				return;
			}

			final Throwable cause = failure.getCause();
			// The routines' own errors arrive wrapped, so the cause is thrown when there is one.
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public final Class getSdkClass() {
		// Goes through dispatch, which returns the FiveAd class.
		return (Class) dispatch(new Object[]{this}, 974803361, -974803361,
				System.identityHashCode(this));
	}

	/**
	 * Throws the given Throwable unchanged despite its checked type. The return type exists only
	 * so callers can write throw rethrow(...).
	 */
	private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}
}
