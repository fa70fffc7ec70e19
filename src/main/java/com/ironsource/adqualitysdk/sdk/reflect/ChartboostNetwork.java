/*
 * Describes the Chartboost ad network to the SDK: Chartboost's SDK class, names built from text
 * decoded at run time, and a bridge object. Every name comes from decryptChars, which makes two
 * passes over the input with a CharCursor and helpers loaded by reflection and cached in
 * ReflectionCache.methodCache. The first pass turns each char into a long and XORs it with a mask.
 * The second narrows each long back to a char. Static counters are updated modulo 128 on each
 * call, and some methods choose a branch by them.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.chartboost.sdk.Chartboost;

import java.lang.reflect.Method;

public final class ChartboostNetwork implements AdNetwork {
	/**
	 * Adapts the dispatch-style call that getName makes: only args[0] is read, and the three ints
	 * do not affect the result.
	 */
	public static Object dispatchName(Object[] args, int first, int second, int salt) {
		return decodeName(args);
	}

	@Override
	public final Class getSdkClass() {
		// The counters stay within 0 to 127. Starting from callCounter 1, next is 94, so
		// callMirror becomes 94 and callCounter becomes (94 + 91) % 128 = 57.
		int next = callCounter + 93;
		int mirror = callMirror = next % 128;
		Class<Chartboost> sdkClass = Chartboost.class;
		int exitStep = mirror + 91;
		callCounter = exitStep % 128;
		return sdkClass;
	}

	@Override
	public final Descriptors.NamePair getNames() {
		// View.getDefaultSize(0, 0) returns 0 for a spec in the unspecified mode, so the key is
		// 2027.
		int nameKey = 2027 - View.getDefaultSize(0, 0);
		Object[] nameOutput = new Object[1];
		decryptChars("", nameKey, nameOutput);
		String name = ((String) nameOutput[0]).intern();
		// myTid() >> 22 is 0 for any thread id below 4194304, which leaves the key at 15349.
		int labelKey = 15349 - (android.os.Process.myTid() >> 22);
		Object[] labelOutput = new Object[1];
		decryptChars("", labelKey, labelOutput);
		String label = ((String) labelOutput[0]).intern();
		// The pair holds the decoded name first and the label second.
		Descriptors.NamePair pair = new Descriptors.NamePair(name, label);
		int next = callMirror + 97;
		callCounter = next % 128;
		if ((next % 2 == 0 ? 6 : 66) != 6) {
			return pair;
		}
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}

	@Override
	public final String getName() {
		// The identity hash is passed only as the last argument, which dispatchName does not read.
		return (String) dispatchName(new Object[]{this}, -1975955936, 1975955936, System.identityHashCode(this));
	}

	@Override
	public final String getClassName() {
		int next = callCounter + 77;
		callMirror = next % 128;
		// The jump-tap timeout is far below 65536, so the shift gives 0 and the key stays 40841.
		int key = 40841 - (ViewConfiguration.getJumpTapTimeout() >> 16);
		Object[] output = new Object[1];
		decryptChars("", key, output);
		String name = ((String) output[0]).intern();
		int exitStep = callMirror + 123;
		callCounter = exitStep % 128;
		return name;
	}

	@Override
	public final AdBase createBridge() {
		// makeMeasureSpec(0, 0) packs size 0 with the unspecified mode, which is 0, so the key is
		// 15439.
		int key = 15439 - View.MeasureSpec.makeMeasureSpec(0, 0);
		Object[] output = new Object[1];
		decryptChars("", key, output);
		String name = ((String) output[0]).intern();
		// decodeName also uses key 15439, so the bridge's name always equals what getName returns.
		ChartboostAdBase bridge = new ChartboostAdBase(name);
		int next = callCounter + 25;
		callMirror = next % 128;
		if ((next % 2 != 0 ? 1 : 0) != 1) {
			return bridge;
		}
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}

	private static int callMirror;
	private static int callCounter = 1;
	/**
	 * The mask that decryptChars applies is this value XORed with its own constant, so changing
	 * either one changes every decoded name.
	 */
	private static long xorKey = 5849802773279175308L;

	private static Object decodeName(Object[] args) {
		ChartboostNetwork bridge = (ChartboostNetwork) args[0];
		int next = callMirror + 73;
		callCounter = next % 128;
		float complexToFloat = TypedValue.complexToFloat(0);
		// complexToFloat(0) is 0.0, so the sign test gives 0 and the key is always 15439,
		// whichever instance is passed.
		int key = 15439 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
		Object[] output = new Object[1];
		decryptChars("", key, output);
		String result = ((String) output[0]).intern();
		int exitStep = callMirror + 25;
		callCounter = exitStep % 128;
		if ((exitStep % 2 == 0 ? 40 : 42) == 42) {
			return result;
		}
		try {
			((Object) null).hashCode();
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * Updated modulo 128 on every decode pass, in the same way as the call counters.
	 */
	private static int loopCounter;
	private static int loopMirror = 1;

	// Decodes an obfuscated string constant with the given key; the result is stored in output[0].
	private static void decryptChars(String input, int key, Object[] output) {
		try {
			char[] chars = (char[]) ((input != null ? 0 : 1) != 1 ? input.toCharArray() : input);
			CharCursor cursor = new CharCursor();
			cursor.key = key;
			int length = chars.length;
			// One long per input char is kept between the passes, so the second pass reads what
			// the first wrote at the same index.
			long[] values = new long[length];
			// The loop never moves position itself. It relies on the helper called after each char
			// to advance it.
			cursor.position = 0;
			while (true) {
				Throwable failure;
				decode: {
					// The first pass runs while position is below the length. Once it reaches the
					// end, position is reset and the second pass begins.
					if ((cursor.position < chars.length ? 25 : 94) == 94) {
						char[] decoded = new char[length];
						cursor.position = 0;
						int tick = loopCounter + 27;
						loopMirror = tick % 128;
						while (true) {
							if (cursor.position >= chars.length) {
								// For an empty input, both passes end at once and the result is an
								// empty string.
								String result = new String(decoded);
								int tock = loopCounter + 43;
								loopMirror = tock % 128;
								output[0] = result;
								return;
							}
							int step = loopCounter + 33;
							loopMirror = step % 128;
							if ((step % 2 == 0 ? 38 : 89) != 89) {
								decoded[cursor.position] = (char) (int) values[cursor.position];
								try {
									Object[] callArgs = new Object[2];
									callArgs[1] = cursor;
									callArgs[0] = cursor;
									Object method = ReflectionCache.methodCache.get(2063911705);
									if (method == null) {
										// These arguments are worked out only on a cache miss. The
										// three lookups that fill id 2063911705 compute them from
										// different platform calls.
										char classKey = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
										long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
										method = ((Class) ReflectionCache.loadClass(classKey,
												(packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
												+ 41, ViewConfiguration.getMinimumFlingVelocity() >> 16))
												.getMethod("", Object.class, Object.class);
										ReflectionCache.methodCache.put(2063911705, method);
									}
									((Method) method).invoke(null, callArgs);
								} catch (Throwable e) {
									failure = e;
									break;
								}
								try {
									throw null;
								} catch (Throwable e) {
									throw e;
								}
							}
							// Narrowing the long to int and then to char keeps only its low 16
							// bits.
							decoded[cursor.position] = (char) (int) values[cursor.position];
							try {
								Object[] callArgs = new Object[2];
								callArgs[1] = cursor;
								callArgs[0] = cursor;
								Object method = ReflectionCache.methodCache.get(2063911705);
								if (method == null) {
									char classKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
									int classLength = TextUtils.getTrimmedLength("") + 41;
									long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
									method = ((Class) ReflectionCache.loadClass(classKey, classLength,
											1 - (currentThreadTimeMillis < -1L ? -1
											: currentThreadTimeMillis == -1L ? 0 : 1)))
											.getMethod("", Object.class, Object.class);
									ReflectionCache.methodCache.put(2063911705, method);
								}
								((Method) method).invoke(null, callArgs);
							} catch (Throwable e) {
								failure = e;
								break;
							}
						}
					} else {
						int tick = loopCounter + 53;
						loopMirror = tick % 128;
						int index = cursor.position;
						char current = chars[cursor.position];
						long longValue;
						try {
							Object[] callArgs = new Object[3];
							callArgs[2] = cursor;
							callArgs[1] = cursor;
							callArgs[0] = (int) current;
							Object method = ReflectionCache.methodCache.get(154148718);
							if (method == null) {
								method = ((Class) ReflectionCache.loadClass((char) (android.os.Process.myTid() >> 22),
										41 - View.MeasureSpec.getSize(0), Color.red(0)))
										.getMethod("", int.class, Object.class, Object.class);
								ReflectionCache.methodCache.put(154148718, method);
							}
							// The helper receives the char's code and the cursor twice, and
							// returns a boxed Long that is masked on the next line.
							longValue = (Long) ((Method) method).invoke(null, callArgs);
						} catch (Throwable e) {
							// A failure leaves the labelled block and falls through to the code
							// below, which rethrows the cause if there is one.
							failure = e;
							break decode;
						}
						values[index] = longValue ^ (xorKey ^ 0xaddb3fb19381a525L);
						try {
							Object[] callArgs = new Object[2];
							callArgs[1] = cursor;
							callArgs[0] = cursor;
							Object method = ReflectionCache.methodCache.get(2063911705);
							if (method == null) {
								method = ((Class) ReflectionCache.loadClass((char) TextUtils.indexOf("", "", 0, 0), Color.red(0) + 41,
										View.resolveSize(0, 0))).getMethod("", Object.class, Object.class);
								ReflectionCache.methodCache.put(2063911705, method);
							}
							((Method) method).invoke(null, callArgs);
							// continue returns to the outer loop, where the position check decides
							// whether the first pass goes on.
							continue;
						} catch (Throwable e) {
							failure = e;
						}
					}
				}
				// Reflective failures come wrapped, so the underlying exception is thrown when
				// there is one, else the failure itself.
				Throwable cause = failure.getCause();
				if (cause != null) {
					throw cause;
				}
				throw failure;
			}
		} catch (Throwable thrown) {
			// sneakyThrow lets a checked Throwable escape without being declared. The
			// RuntimeException return type exists only so the call can follow throw.
			throw sneakyThrow(thrown);
		}
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	// The SDK's bridge to Chartboost's SDK.
	// Its own work is not in this source, so it keeps AdBase's defaults.
	static final class ChartboostAdBase extends AdBase {
		/**
		 * Passes the decoded name straight to AdBase's constructor and adds nothing else.
		 */
		ChartboostAdBase(String name) {
			super(name);
		}
	}
}
