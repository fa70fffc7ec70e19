/*
 * Implements the return statement of the SDK's script interpreter: execute lets
 * ExpressionStatement evaluate the wrapped expression and then flags the result as returning.
 * toString puts a text decoded at run time before the expression's own text, or gives the decoded
 * text alone when there is no expression. decode turns packed int pairs into chars through sixteen
 * rounds that mix two 32-bit halves, with round keys made from cipherKey by passing each entry
 * through a reflectively found method. All instances share the static ints, and each call moves
 * them on modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class ReturnStatement extends ExpressionStatement {
	private static int decodeState;
	private static int decodeCounter = 1;
	private static int branchState;
	private static int branchCounter = 1;
	/**
	 * A shared table that decode maps entry by entry through a cached method on every call, before
	 * it builds the round keys.
	 */
	private static int[] cipherKey = {};

	public ReturnStatement(ExpressionResolver expressionResolver) {
		super(expressionResolver);
	}

	@Override
	public final EvalResult execute(ScriptScope localScope, ModuleRuntime webBridge) {
		int counter = branchState + 61;
		branchCounter = counter % 128;
		if (counter % 2 == 0) {}
		// Evaluating first and flagging afterwards keeps the expression's value and adds only the
		// returning mark.
		EvalResult evalResult = super.execute(localScope, webBridge);
		evalResult.setReturning(true);
		int nextCounter = branchCounter + 89;
		branchState = nextCounter % 128;
		if ((nextCounter % 2 != 0 ? 0 : 1) == 1) {
			return evalResult;
		}
		try {
			((Object) null).hashCode();
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}

	@Override
	public final String toString() {
		int counter = branchCounter + 69;
		branchState = counter % 128;
		// With a target, the decoded text goes before ExpressionStatement's own text; otherwise
		// the decoded text is the whole result.
		if (getTarget() != null) {
			StringBuilder builder = new StringBuilder();
			int[] encoded = {};
			int length = 7 - TextUtils.indexOf("", "");
			Object[] result = new Object[1];
			decode(encoded, length, result);
			return builder.append(((String) result[0]).intern()).append(super.toString()).toString();
		}
		int[] encoded = {};
		int length = 7 - (ViewConfiguration.getEdgeSlop() >> 16);
		Object[] result = new Object[1];
		decode(encoded, length, result);
		String text = ((String) result[0]).intern();
		int nextCounter = branchCounter + 61;
		branchState = nextCounter % 128;
		return text;
	}

	// Decrypts the packed int blocks with the resolved round keys and stores the text in result[0].
	private static void decode(int[] encoded, int outputLength, Object[] result) {
		// All the work sits inside one try, so any throwable, checked or not, leaves through
		// sneakyThrow; result[0] is written only on success.
		try {
			CharCursor cipher = new CharCursor();
			char[] block = new char[4];
			char[] output = new char[encoded.length * 2];
			int[] key = cipherKey;
			Throwable failure;
			resolve: {
				// Each key entry is passed through the cached int-to-int method, and the results
				// replace the table for this call only; cipherKey itself is never reassigned.
				if ((key != null ? 18 : 53) == 18) {
					int keyLength = key.length;
					int[] resolvedKey = new int[keyLength];
					int index = 0;
					while ((index < keyLength ? 34 : 95) != 95) {
						int keyValue = key[index];
						int intValue;
						try {
							Object[] args = {keyValue};
							Object method = ReflectionCache.methodCache.get(-352002698);
							if (method == null) {
								char resolveKey = (char) View.MeasureSpec.getMode(0);
								int classIndex = 41 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
								long uptimeMillis = SystemClock.uptimeMillis();
								method = ((Class) ReflectionCache.loadClass(resolveKey, classIndex, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1))
										.getMethod("", int.class);
								ReflectionCache.methodCache.put(-352002698, method);
							}
							intValue = (Integer) ((Method) method).invoke(null, args);
						} catch (Throwable error) {
							failure = error;
							break resolve;
						}
						resolvedKey[index] = intValue;
						index++;
						int loopCounter = decodeCounter + 97;
						decodeState = loopCounter % 128;
					}
					key = resolvedKey;
				}
				// The round key count comes from the first resolved table, and roundKeys copies
				// that many entries from a second resolution of the same table. At least 18 are
				// needed, because the final step reads roundKeys[16] and roundKeys[17].
				int roundKeyCount = key.length;
				int[] roundKeys = new int[roundKeyCount];
				int[] sourceKey = cipherKey;
				if ((sourceKey != null ? 83 : 27) == 83) {
					int sourceLength = sourceKey.length;
					int[] resolvedSource = new int[sourceLength];
					for (int index = 0; (index < sourceLength ? 5 : 11) == 5; index++) {
						int keyValue = sourceKey[index];
						int intValue;
						try {
							Object[] args = {keyValue};
							Object method = ReflectionCache.methodCache.get(-352002698);
							if (method == null) {
								char resolveKey = (char) Gravity.getAbsoluteGravity(0, 0);
								int classIndex = 41 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
								float scrollFriction = ViewConfiguration.getScrollFriction();
								method = ((Class) ReflectionCache.loadClass(resolveKey, classIndex,
										1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
										.getMethod("", int.class);
								ReflectionCache.methodCache.put(-352002698, method);
							}
							intValue = (Integer) ((Method) method).invoke(null, args);
						} catch (Throwable error) {
							failure = error;
							break resolve;
						}
						resolvedSource[index] = intValue;
					}
					sourceKey = resolvedSource;
				}
				System.arraycopy(sourceKey, 0, roundKeys, 0, roundKeyCount);
				cipher.blockIndex = 0;
				blocks: while (true) {
					// Each block is the two ints at blockIndex and blockIndex + 1, so encoded must
					// have an even length. blockIndex is never incremented here and moves on only
					// through the method called with the cursor at the end of each block.
					if ((cipher.blockIndex < encoded.length ? 38 : 76) != 76) {
						int blockCounter = decodeCounter + 69;
						decodeState = blockCounter % 128;
						// Each int is split into its high and low 16-bit chars and then rejoined;
						// because char is unsigned, left and right end up with the same bits as
						// the two ints.
						block[0] = (char) (encoded[cipher.blockIndex] >> 16);
						block[1] = (char) encoded[cipher.blockIndex];
						block[2] = (char) (encoded[cipher.blockIndex + 1] >> 16);
						block[3] = (char) encoded[cipher.blockIndex + 1];
						cipher.left = (block[0] << 16) + block[1];
						cipher.right = (block[2] << 16) + block[3];
						// permuteKeys runs on roundKeys before the rounds and again after the
						// block, so every block starts from the array as the previous block left
						// it.
						BlockCipher.permuteKeys(roundKeys);
						int round = 0;
						while ((round < 16 ? 0 : 1) == 0) {
							int roundCounter = decodeCounter + 107;
							decodeState = roundCounter % 128;
							if (roundCounter % 2 != 0) {
								cipher.left ^= roundKeys[round];
								int mixed = BlockCipher.roundFunction(cipher.left);
								int mixedValue;
								try {
									Object[] args = new Object[4];
									args[3] = cipher;
									args[2] = cipher;
									args[1] = mixed;
									args[0] = cipher;
									Object method = ReflectionCache.methodCache.get(1870167677);
									if (method == null) {
										char resolveKey = (char) KeyEvent.normalizeMetaState(0);
										float minVolume = AudioTrack.getMinVolume();
										method = ((Class) ReflectionCache.loadClass(resolveKey, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 41,
												-1 - TextUtils.lastIndexOf("", '0', 0, 0)))
												.getMethod("", Object.class, int.class, Object.class, Object.class);
										ReflectionCache.methodCache.put(1870167677, method);
									}
									mixedValue = (Integer) ((Method) method).invoke(null, args);
								} catch (Throwable error) {
									failure = error;
									break blocks;
								}
								cipher.left = cipher.right;
								cipher.right = mixedValue;
								round += 114;
								continue;
							}
							// One round: left is XORed with that round's key and mixed by
							// roundFunction, and the cached four-argument method gives the new
							// right half, while the old right half becomes left.
							cipher.left ^= roundKeys[round];
							int mixed = BlockCipher.roundFunction(cipher.left);
							int mixedValue;
							try {
								Object[] args = new Object[4];
								args[3] = cipher;
								args[2] = cipher;
								args[1] = mixed;
								args[0] = cipher;
								Object method = ReflectionCache.methodCache.get(1870167677);
								if (method == null) {
									method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
											TextUtils.lastIndexOf("", '0') + 42, KeyEvent.keyCodeFromString("")))
											.getMethod("", Object.class, int.class, Object.class, Object.class);
									ReflectionCache.methodCache.put(1870167677, method);
								}
								mixedValue = (Integer) ((Method) method).invoke(null, args);
							} catch (Throwable error) {
								failure = error;
								break blocks;
							}
							cipher.left = cipher.right;
							cipher.right = mixedValue;
							round++;
						}
						// After the rounds the halves swap back, keys 16 and 17 are XORed into
						// right and left, and >>> splits each half into two chars without sign
						// extension.
						int swap = cipher.left;
						cipher.left = cipher.right;
						cipher.right = swap;
						cipher.right ^= roundKeys[16];
						cipher.left ^= roundKeys[17];
						int leftValue = cipher.left;
						int rightValue = cipher.right;
						block[0] = (char) (cipher.left >>> 16);
						block[1] = (char) cipher.left;
						block[2] = (char) (cipher.right >>> 16);
						block[3] = (char) cipher.right;
						BlockCipher.permuteKeys(roundKeys);
						// The four chars go to output positions 2 × blockIndex through 2 ×
						// blockIndex + 3, so block 0 fills positions 0 to 3 and the block at index
						// 2 fills 4 to 7.
						output[cipher.blockIndex * 2] = block[0];
						output[cipher.blockIndex * 2 + 1] = block[1];
						output[cipher.blockIndex * 2 + 2] = block[2];
						output[cipher.blockIndex * 2 + 3] = block[3];
						try {
							Object[] args = new Object[2];
							args[1] = cipher;
							args[0] = cipher;
							Object method = ReflectionCache.methodCache.get(-1507835394);
							if (method == null) {
								method = ((Class) ReflectionCache.loadClass((char) Color.argb(0, 0, 0, 0),
										(ViewConfiguration.getWindowTouchSlop() >> 8) + 41,
										-1 - android.os.Process.getGidForName("")))
										.getMethod("", Object.class, Object.class);
								ReflectionCache.methodCache.put(-1507835394, method);
							}
							((Method) method).invoke(null, args);
							continue;
						} catch (Throwable error) {
							failure = error;
							break;
						}
					}
					// outputLength drops trailing chars of the last block: four ints give eight
					// chars, and a length of 7 keeps the first seven. A length above
					// encoded.length × 2 makes the String constructor throw.
					result[0] = new String(output, 0, outputLength);
					return;
				}
			}
			// A reflective failure wraps the called method's own exception, so its cause is
			// rethrown when present, and otherwise the failure itself is rethrown.
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast is erased, so the throwable passes through as it is; the
		// RuntimeException return type lets callers write throw sneakyThrow(e).
		throw (T) thrown;
	}
}
