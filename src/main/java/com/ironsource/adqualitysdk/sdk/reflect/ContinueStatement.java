/*
 * Script statement that makes the running loop go on to its next pass, plus a string decoder that
 * only toString uses. execute returns an empty result marked as continuing. toString chooses an
 * offset, calls decode and interns the text that decode leaves in a one-slot array. Static
 * counters are stepped modulo 128 on every call, and their parity chooses between branches.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

/**
 * The statement has no state of its own; every field below is static and shared by all instances.
 */
public final class ContinueStatement extends Statement {
	
	/**
	 * decodeState and decodeCounter step each other inside decode, and each is stored modulo 128.
	 */
	private static int decodeState;
	private static int decodeCounter = 1;
	/**
	 * branchCounter is only read in the shown code, so branchState always gets (branchCounter +
	 * 95) % 128 or (branchCounter + 9) % 128.
	 */
	private static int branchCounter = 1;
	/**
	 * decode checks useByteInput first, then useCharInput, and only when both are false does it
	 * read the int array.
	 */
	private static boolean useByteInput = true;
	/**
	 * decode passes this through a reflected int method and subtracts the result from every output
	 * character.
	 */
	private static int encodedShift = 556463878;
	private static boolean useCharInput = true;
	private static int branchState;
	/**
	 * decode uses this as its symbol table, after each entry has gone through a reflected char
	 * method.
	 */
	private static char[] alphabet = {};
	
	@Override
	public final EvalResult execute(ScriptScope localScope, ModuleRuntime webBridge) {
		// The value is null; the loop running the statement only cares about the continuing mark.
		EvalResult evalResult = new EvalResult(null);
		evalResult.markContinuing();
		// With branchCounter at its starting 1 this is 96, which is even, so the check below
		// returns the result.
		int counter = branchCounter + 95;
		branchState = counter % 128;
		if ((counter % 2 != 0 ? 46 : 79) != 46) {
			return evalResult;
		}
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}
	
	@Override
	public final String toString() {
		// Same step as in execute: 1 + 95 = 96 is even, so the else branch below is taken.
		int counter = branchCounter + 95;
		branchState = counter % 128;
		int parity = counter % 2;
		int zero = 0;
		Object decoded;
		if ((parity != 0 ? 1 : 0) != 0) {
			int offset = 48 - View.MeasureSpec.makeMeasureSpec(0, 0);
			Object[] result = new Object[1];
			decode(offset, null, null, "", result);
			decoded = result[0];
		} else {
			// View.MeasureSpec.makeMeasureSpec(0, 0) is 0, so the offset here is 127.
			int offset = 127 - View.MeasureSpec.makeMeasureSpec(0, 0);
			Object[] result = new Object[1];
			// decode writes into result[0] instead of returning, so a one-element array carries
			// the string out.
			decode(offset, null, null, "", result);
			decoded = result[0];
		}
		// Interning makes equal decoded texts share one instance.
		String intern = ((String) decoded).intern();
		// 1 + 9 = 10 is even, so the interned text is returned.
		int nextCounter = branchCounter + 9;
		branchState = nextCounter % 128;
		if ((nextCounter % 2 == 0 ? 1 : zero) == 1) {
			return intern;
		}
		try {
			((Object) null).hashCode();
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}
	
	// Reads the input backwards, looks each symbol up in the resolved alphabet and stores the text in result[0].
	private static void decode(int offset, int[] encodedInts, String encodedChars, String encodedBytes, Object[] result) {
		try {
			int counter = decodeState + 99;
			decodeCounter = counter % 128;
			byte[] bytes = (byte[]) (encodedBytes != null ? encodedBytes.getBytes("") : encodedBytes);
			Object charSource;
			if ((encodedChars != null ? 5 : 3) != 3) {
				int charsCounter = decodeCounter + 59;
				decodeState = charsCounter % 128;
				if ((charsCounter % 2 != 0 ? 1 : 0) != 0) {
					charSource = encodedChars.toCharArray();
					try {
						int quotient = 11 / 0;
					} catch (Throwable e) {
						throw e;
					}
				} else {
					charSource = encodedChars.toCharArray();
				}
			} else {
				charSource = encodedChars;
			}
			char[] charArray = (char[]) charSource;
			// The cursor holds the index and length for the byte and char loops. Those loops never
			// increment the index themselves, so they move on only through the reflected call that
			// takes the cursor after each character.
			CharCursor cursor = new CharCursor();
			// Only this local reference is replaced by the resolved table further down; the static
			// alphabet is left as it was.
			char[] chars = alphabet;
			Throwable failure;
			// Any reflective failure leaves this labelled block with the throwable kept in
			// failure, and it is rethrown after the block.
			resolve: {
				if (chars != null) {
					int length = chars.length;
					char[] resolvedChars = new char[length];
					int index = 0;
					while (index < length) {
						char c = chars[index];
						char charValue;
						try {
							Object[] args = {(int) c};
							// Reflected methods are looked up once and kept in
							// ReflectionCache.methodCache under fixed int keys, so later
							// characters and calls skip loadClass and getMethod.
							Object method = ReflectionCache.methodCache.get(-352181444);
							if (method == null) {
								char resolveKey = (char) (KeyEvent.getMaxKeyCode() >> 16);
								int classIndex = (ViewConfiguration.getPressedStateDuration() >> 16) + 41;
								long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
								method = ((Class) ReflectionCache.loadClass(resolveKey, classIndex,
										(zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1))
										.getMethod("", int.class);
								ReflectionCache.methodCache.put(-352181444, method);
							}
							// The static method gets the symbol's code as an int and must return a
							// Character; a failure ends the whole decode.
							charValue = (Character) ((Method) method).invoke(null, args);
						} catch (Throwable error) {
							failure = error;
							break resolve;
						}
						resolvedChars[index] = charValue;
						index++;
						int loopCounter = decodeCounter + 61;
						decodeState = loopCounter % 128;
					}
					// From here on every lookup uses the resolved characters.
					chars = resolvedChars;
				}
				// The shift is worked out once per call and then subtracted from each output
				// character.
				int shift = encodedShift;
				int intValue;
				try {
					Object[] args = {shift};
					Object method = ReflectionCache.methodCache.get(-352300608);
					if (method == null) {
						method = ((Class) ReflectionCache.loadClass((char) View.getDefaultSize(0, 0), 40 - TextUtils.lastIndexOf("", '0', 0, 0),
								View.MeasureSpec.getSize(0))).getMethod("", int.class);
						ReflectionCache.methodCache.put(-352300608, method);
					}
					intValue = (Integer) ((Method) method).invoke(null, args);
				} catch (Throwable error) {
					failure = error;
					break resolve;
				}
				if (useByteInput) {
					// Output position i reads input position length - 1 - i, so the text comes out
					// reversed. Each byte plus offset then indexes the table; for example, with 3
					// bytes, output 0 reads byte 2 and output 2 reads byte 0.
					cursor.length = bytes.length;
					char[] decodedChars = new char[cursor.length];
					cursor.index = 0;
					while (cursor.index < cursor.length) {
						decodedChars[cursor.index] = (char) (chars[bytes[cursor.length - 1 - cursor.index] + offset] - intValue);
						try {
							Object[] args = new Object[2];
							args[1] = cursor;
							args[0] = cursor;
							Object method = ReflectionCache.methodCache.get(1581764907);
							if (method == null) {
								method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
										TextUtils.lastIndexOf("", '0') + 42, KeyEvent.getMaxKeyCode() >> 16))
										.getMethod("", Object.class, Object.class);
								ReflectionCache.methodCache.put(1581764907, method);
							}
							((Method) method).invoke(null, args);
						} catch (Throwable error) {
							failure = error;
							break resolve;
						}
					}
					// The reversed, shifted characters become the result, and the char and int
					// paths below are skipped.
					result[0] = new String(decodedChars);
					return;
				}
				if (useCharInput) {
					int charsCounter = decodeState + 99;
					decodeCounter = charsCounter % 128;
					char[] decodedChars;
					if (charsCounter % 2 == 0) {
						cursor.length = charArray.length;
						decodedChars = new char[cursor.length];
						cursor.index = 1;
					} else {
						cursor.length = charArray.length;
						decodedChars = new char[cursor.length];
						cursor.index = 0;
					}
					while (cursor.index < cursor.length) {
						int stepCounter = decodeState + 17;
						decodeCounter = stepCounter % 128;
						// On this path the offset is subtracted from the input char, where the
						// byte path adds it.
						decodedChars[cursor.index] = (char) (chars[charArray[cursor.length - 1 - cursor.index] - offset] - intValue);
						try {
							Object[] args = new Object[2];
							args[1] = cursor;
							args[0] = cursor;
							Object method = ReflectionCache.methodCache.get(1581764907);
							if (method == null) {
								char resolveKey = (char) KeyEvent.keyCodeFromString("");
								float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
								method = ((Class) ReflectionCache.loadClass(resolveKey,
										41 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
										ViewConfiguration.getScrollBarSize() >> 8))
										.getMethod("", Object.class, Object.class);
								ReflectionCache.methodCache.put(1581764907, method);
							}
							((Method) method).invoke(null, args);
						} catch (Throwable error) {
							failure = error;
							break resolve;
						}
					}
					result[0] = new String(decodedChars);
					return;
				}
				// On the int path the loop steps the cursor itself and makes no reflective call
				// per character.
				cursor.length = encodedInts.length;
				char[] decodedChars = new char[cursor.length];
				cursor.index = 0;
				while (cursor.index < cursor.length) {
					decodedChars[cursor.index] = (char) (chars[encodedInts[cursor.length - 1 - cursor.index] - offset] - intValue);
					cursor.index++;
				}
				result[0] = new String(decodedChars);
				return;
			}
			// Method.invoke wraps errors thrown by the target in an InvocationTargetException, so
			// the cause is thrown in its place when there is one.
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable undeclared) {
			// Checked throwables leave through sneakyThrow, which is why decode declares none.
			throw sneakyThrow(undeclared);
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the throwable is thrown unchanged, checked or
		// not. The return type is there only so callers can write throw sneakyThrow(...).
		throw (T) thrown;
	}

}
