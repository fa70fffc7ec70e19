/*
 * Describes Google's mobile ads SDK to the rest of the SDK as an AdNetwork. getSdkClass hands out
 * MobileAds.class, the name methods return strings rebuilt by decryptChars, and createBridge
 * returns one of two AdBase subclasses depending on isClassAvailable. Every method steps the
 * shared static counters callCounter and callMirror, and their parity decides which branch a call
 * takes, so call order across methods changes behaviour. decryptChars rebuilds text from
 * encodedChars through helpers looked up once and cached in ReflectionCache.methodCache. It then
 * rotates, reverses and shifts that text, rethrowing any failure unwrapped through sneakyThrow.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.ads.MobileAds;

import java.lang.reflect.Method;

public final class GoogleAdsNetwork implements AdNetwork {
	/**
	 * Ignores first, second and salt. Only args reaches decodeClassName, which casts index 0 to
	 * this class.
	 */
	public static Object dispatchClassName(Object[] args, int first, int second, int salt) {
		return decodeClassName(args);
	}

	@Override
	public final Class getSdkClass() {
		// Trace from the starting callCounter of 1: next is 126, which is even, so the first check
		// passes. mirror becomes 126 + 15 = 141 and callCounter becomes 13. 141 is odd, so
		// MobileAds.class is returned.
		int next = callCounter + 125;
		int mirror = next % 128;
		callMirror = mirror;
		if ((next % 2 != 0 ? 0 : 1) == 0) {
			try {
				int trap = 12 / 0;
			} catch (Throwable e) {
				throw e;
			}
		}
		mirror += 15;
		callCounter = mirror % 128;
		if ((mirror % 2 == 0 ? 57 : 75) == 75) {
			return MobileAds.class;
		}
		try {
			((Object) null).hashCode();
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}

	@Override
	public final Descriptors.NamePair getNames() {
		int[] nameParams = {};
		Object[] nameOutput = new Object[1];
		decryptChars("", false, nameParams, nameOutput);
		String name = ((String) nameOutput[0]).intern();
		int[] labelParams = {};
		Object[] labelOutput = new Object[1];
		decryptChars(null, true, labelParams, labelOutput);
		String label = ((String) labelOutput[0]).intern();
		Descriptors.NamePair pair = new Descriptors.NamePair(name, label);
		int next = callCounter + 125;
		callMirror = next % 128;
		return pair;
	}

	@Override
	public final String getName() {
		int next = callCounter + 99;
		callMirror = next % 128;
		Object decoded;
		// Odd next takes the non-reversing decode and even next takes the reversing one, so the
		// returned name depends on the counters at call time.
		if ((next % 2 != 0 ? 91 : 8) != 91) {
			int[] params = {};
			Object[] output = new Object[1];
			decryptChars("", true, params, output);
			decoded = output[0];
		} else {
			int[] params = {};
			Object[] output = new Object[1];
			decryptChars("", false, params, output);
			decoded = output[0];
		}
		String name = ((String) decoded).intern();
		int exitStep = callMirror + 31;
		callCounter = exitStep % 128;
		if ((exitStep % 2 == 0 ? 1 : 0) != 1) {
			return name;
		}
		try {
			int trap = 61 / 0;
			return name;
		} catch (Throwable e) {
			throw e;
		}
	}

	@Override
	public final String getClassName() {
		// Goes through the static dispatch entry rather than calling decodeClassName directly; the
		// identity hash passed as the last argument is ignored.
		return (String) dispatchClassName(new Object[]{this}, -609374976, 609374976, System.identityHashCode(this));
	}

	@Override
	public final AdBase createBridge() {
		int next = callMirror + 111;
		callCounter = next % 128;
		if ((next % 2 == 0 ? 1 : 0) != 1) {
			// Entered when next is even. Both outcomes carry the same reverse-decoded name:
			// Builder is chosen when isClassAvailable() reports true, plain GoogleAdBase
			// otherwise.
			if (isClassAvailable()) {
				int[] params = {};
				Object[] output = new Object[1];
				decryptChars("", true, params, output);
				String name = ((String) output[0]).intern();
				GoogleAdBase.Builder builder = new GoogleAdBase.Builder(name);
				int exitStep = callCounter + 27;
				callMirror = exitStep % 128;
				return builder;
			}
			int[] params = {};
			Object[] output = new Object[1];
			decryptChars("", true, params, output);
			String name = ((String) output[0]).intern();
			return new GoogleAdBase(name);
		}
		isClassAvailable();
		try {
			((Object) null).hashCode();
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}

	// Returns false only when the checked class cannot be loaded.
	private static boolean isClassAvailable() {
		int next = callCounter + 73;
		callMirror = next % 128;
		try {
			// When Prode.isEnabled() is true, the class check is skipped and the method returns
			// true. An exception from Prode.isEnabled() itself is caught and yields false.
			if ((Prode.isEnabled() ? 0 : 1) != 0) {
				int[] params = {};
				Object[] output = new Object[1];
				decryptChars("", false, params, output);
				Class.forName(((String) output[0]).intern());
				return true;
			}
		} catch (Throwable e) {
			return false;
		}
		int exitStep = callMirror + 103;
		callCounter = exitStep % 128;
		return true;
	}

	/**
	 * Shared by every method here. Each call adds a constant to one counter and stores the sum
	 * modulo 128 in the other, so the parity left by one call picks the branch of the next.
	 */
	private static int callCounter = 1;
	private static int callMirror;

	private static Object decodeClassName(Object[] args) {
		GoogleAdsNetwork bridge = (GoogleAdsNetwork) args[0];
		int next = callCounter + 63;
		callMirror = next % 128;
		int[] params = {};
		Object[] output = new Object[1];
		decryptChars("", true, params, output);
		String result = ((String) output[0]).intern();
		int exitStep = callMirror + 97;
		callCounter = exitStep % 128;
		if ((exitStep % 2 == 0 ? 55 : 96) != 96) {
			try {
				int trap = 45 / 0;
				return result;
			} catch (Throwable e) {
				throw e;
			}
		}
		return result;
	}

	/**
	 * Stepped only inside the loops of decryptChars; no decoded char ever depends on them.
	 */
	private static int loopCounter;
	private static int loopMirror = 1;
	/**
	 * Source pool for decryptChars. Every call maps the whole pool char by char, then copies
	 * params[1] chars starting at params[0], so start plus length must not exceed its size.
	 */
	private static char[] encodedChars = {};

	// Decodes an obfuscated string constant; the result is stored in output[0].
	private static void decryptChars(String input, boolean reverse, int[] params, Object[] output) {
		try {
			byte[] data = (byte[]) ((input != null ? 65 : 41) != 41 ? input.getBytes("") : input);
			CharCursor cursor = new CharCursor();
			// params must hold at least four entries: start, length, shift and rotation, in that
			// order.
			int start = params[0];
			int length = params[1];
			int shift = params[2];
			int rotation = params[3];
			char[] chars = encodedChars;
			Throwable failure;
			decode: {
				// The mapping step runs each pool char through one cached helper. A failure there
				// breaks out of the decode block and is rethrown below.
				if (chars != null) {
					int count = chars.length;
					char[] mapped = new char[count];
					for (int index = 0; index < count; index++) {
						char value = chars[index];
						char charValue;
						try {
							Object[] callArgs = {(int) value};
							Object method = ReflectionCache.methodCache.get(-352330399);
							if (method == null) {
								char classKey = (char) Color.red(0);
								long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
								method = ((Class) ReflectionCache.loadClass(classKey,
										(globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 40,
										KeyEvent.keyCodeFromString(""))).getMethod("", int.class);
								ReflectionCache.methodCache.put(-352330399, method);
							}
							charValue = (Character) ((Method) method).invoke(null, callArgs);
						} catch (Throwable e) {
							failure = e;
							break decode;
						}
						mapped[index] = charValue;
					}
					chars = mapped;
				}
				char[] buffer = new char[length];
				System.arraycopy(chars, start, buffer, 0, length);
				// With input bytes present, each position picks one of two helpers by whether its
				// byte is 1. Each helper also gets the previous decoded char, starting at 0, so
				// every char depends on the one before it. data needs at least length bytes.
				if ((data != null ? 2 : 90) != 90) {
					char[] decoded = new char[length];
					cursor.position = 0;
					char previous = '\0';
					while (cursor.position < length) {
						if ((data[cursor.position] == 1 ? 80 : 89) != 89) {
							int tick = loopCounter + 95;
							loopMirror = tick % 128;
							int index = cursor.position;
							char current = buffer[cursor.position];
							char charValue;
							try {
								Object[] callArgs = new Object[2];
								callArgs[1] = (int) previous;
								callArgs[0] = (int) current;
								Object method = ReflectionCache.methodCache.get(-1896231770);
								if (method == null) {
									char classKey = (char) (TextUtils.indexOf("", '0') + 1);
									float pointLength = PointF.length(0.0F, 0.0F);
									method = ((Class) ReflectionCache.loadClass(classKey, 41 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
											ViewConfiguration.getTouchSlop() >> 8)).getMethod("", int.class, int.class);
									ReflectionCache.methodCache.put(-1896231770, method);
								}
								charValue = (Character) ((Method) method).invoke(null, callArgs);
							} catch (Throwable e) {
								failure = e;
								break decode;
							}
							decoded[index] = charValue;
						} else {
							int index = cursor.position;
							char current = buffer[cursor.position];
							char charValue;
							try {
								Object[] callArgs = new Object[2];
								callArgs[1] = (int) previous;
								callArgs[0] = (int) current;
								Object method = ReflectionCache.methodCache.get(-121224408);
								if (method == null) {
									method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getFadingEdgeLength() >> 16),
											KeyEvent.normalizeMetaState(0) + 41, android.os.Process.myTid() >> 22))
											.getMethod("", int.class, int.class);
									ReflectionCache.methodCache.put(-121224408, method);
								}
								charValue = (Character) ((Method) method).invoke(null, callArgs);
							} catch (Throwable e) {
								failure = e;
								break decode;
							}
							decoded[index] = charValue;
						}
						previous = decoded[cursor.position];
						// The loop never advances cursor.position itself; it ends only when the
						// helper that receives the cursor moves the position forward.
						try {
							Object[] callArgs = new Object[2];
							callArgs[1] = cursor;
							callArgs[0] = cursor;
							Object method = ReflectionCache.methodCache.get(734471463);
							if (method == null) {
								char classKey = (char) (android.os.Process.myPid() >> 22);
								int classLength = 41 - View.resolveSizeAndState(0, 0, 0);
								float minVolume = AudioTrack.getMinVolume();
								method = ((Class) ReflectionCache.loadClass(classKey, classLength, minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1))
										.getMethod("", Object.class, Object.class);
								ReflectionCache.methodCache.put(734471463, method);
							}
							((Method) method).invoke(null, callArgs);
						} catch (Throwable e) {
							failure = e;
							break decode;
						}
					}
					buffer = decoded;
				}
				int position;
				// Rotates left by rotation. For "abcde" and rotation 2, split is 3, so "ab" moves
				// to the end and "cde" to the front, giving "cdeab". A rotation above length makes
				// split negative, and arraycopy throws.
				if (rotation > 0) {
					int tick = loopCounter + 35;
					loopMirror = tick % 128;
					char[] copy = new char[length];
					position = 0;
					System.arraycopy(buffer, 0, copy, 0, length);
					int split = length - rotation;
					System.arraycopy(copy, 0, buffer, split, rotation);
					System.arraycopy(copy, rotation, buffer, 0, split);
				} else {
					position = 0;
				}
				// Reverses after the rotation, so "cdeab" becomes "baedc"; the order of these two
				// steps matters.
				if (reverse) {
					char[] reversed = new char[length];
					while (true) {
						cursor.position = position;
						if (cursor.position >= length) {
							break;
						}
						int tick = loopCounter + 73;
						loopMirror = tick % 128;
						reversed[cursor.position] = buffer[length - cursor.position - 1];
						position = cursor.position + 1;
					}
					buffer = reversed;
				}
				// Subtracts shift from every char, wrapping around through the char cast, so a
				// shift of 3 turns 'd' into 'a'.
				if (shift > 0) {
					cursor.position = 0;
					while (cursor.position < length) {
						int tick = loopMirror + 113;
						loopCounter = tick % 128;
						buffer[cursor.position] = (char) (buffer[cursor.position] - params[2]);
						cursor.position++;
						int tock = loopMirror + 123;
						loopCounter = tock % 128;
					}
				}
				output[0] = new String(buffer);
				return;
			}
			// Reached only through a break out of decode. The cause of a wrapping
			// InvocationTargetException is rethrown when present.
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	// The SDK's bridges to Google's ads SDK, in two variants that createBridge picks between.
	// Their own work is not in this source, so they keep AdBase's defaults.
	static final class GoogleAdBase extends AdBase {
		GoogleAdBase(String name) {
			super(name);
		}

		static final class Builder extends AdBase {
			Builder(String name) {
				super(name);
			}
		}
	}
}
