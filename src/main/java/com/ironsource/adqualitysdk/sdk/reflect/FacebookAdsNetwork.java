/*
 * Supplies the AdNetwork description for the com.facebook.ads SDK: its display name, its SDK
 * class, a pair of names, its class name and a new FacebookAdsBridge. Every string comes from
 * decodeText, which turns a source text and an integer offset into a String through two
 * reflectively loaded routines held in ReflectionCache. The static counters are shared by all
 * methods and move on each call, so the branch a call takes depends on earlier calls. getClassName
 * reaches decodeText through the static dispatch entry point.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.facebook.ads.AdSettings;

import java.lang.reflect.Method;

public final class FacebookAdsNetwork implements AdNetwork {
	/**
	 * counterA and counterB are stepped modulo 128 inside decodeText, and their parity picks the
	 * branch taken on entry.
	 */
	private static int counterA = 0;

	private static int counterB = 1;

	/**
	 * stateA and stateB are stepped modulo 128 by the public methods, which keeps them in 0..127.
	 */
	private static int stateA = 0;

	/**
	 * cipherKey is never used alone: decodeText XORs it with a second constant to get the mask
	 * applied to each intermediate value.
	 */
	private static long cipherKey = 6744318027136518313L;

	private static int stateB = 1;

	/**
	 * Both branches end the same way, since TextUtils.indexOf of two empty strings is 0, which
	 * makes 46471 >>> 0 equal to 46471 - 0. The result is interned, so repeated calls give the
	 * same String instance.
	 */
	public static Object dispatch(final Object[] arguments, final int operation, final int origin, final int slot) {
		final FacebookAdsNetwork receiver = (FacebookAdsNetwork) arguments[0];
		stateB = ((stateA) + 35) % 128;
		if (!((((stateA) + 35) % 128) % 2 == 0));
		else {
			final int cipher = 46471 >>> TextUtils.indexOf("", "");
			final Object[] parameters = new Object[1];
			decodeText("", cipher, parameters);
			return ((String)parameters[0]).intern();
		}
		final int cipher = 46471 - TextUtils.indexOf("", "");
		final Object[] parameters = new Object[1];
		decodeText("", cipher, parameters);
		return ((String)parameters[0]).intern();
	}

	@Override
	public final String getName() {
		stateB = ((stateA) + 125) % 128;
		final float minVolume = AudioTrack.getMinVolume();
		// Adds the sign of the minimum volume (-1, 0 or 1) to the base value, so the offset is
		// 24359 when that volume is 0.
		final int cipher = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 24359;
		final Object[] parameters = new Object[1];
		decodeText("", cipher, parameters);
		final String mountPoint = ((String)parameters[0]).intern();
		stateA = ((stateB) + 49) % 128;
		return mountPoint;
	}

	@Override
	public final Class getSdkClass() {
		stateB = ((stateA) + 95) % 128;
		stateB = ((stateA) + 107) % 128;
		// Returns a class literal, so the com.facebook.ads SDK must be loadable for this method to
		// succeed.
		return com.facebook.ads.AdSettings.class;
	}

	@Override
	public final Descriptors.NamePair getNames() {
		final float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
		// complexToFraction(0, 0, 0) is 0, so the sign term is 0 and the first offset is 19121.
		final int firstOffset = 19121 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
		final Object[] firstHolder = new Object[1];
		decodeText("", firstOffset, firstHolder);
		final String firstName = ((String)firstHolder[0]).intern();
		// getMirror returns its argument for a character that has no mirror, so this subtracts the
		// code of '0' (48) and gives 44071.
		final int secondOffset = 44119 - AndroidCharacter.getMirror('0');
		final Object[] secondHolder = new Object[1];
		decodeText("", secondOffset, secondHolder);
		final String secondName = ((String)secondHolder[0]).intern();
		final Descriptors.NamePair keyPair = new Descriptors.NamePair(firstName, secondName);
		stateB = ((stateA) + 37) % 128;
		if ((((stateA) + 37) % 128) % 2 != 0) {
			return keyPair;
		}
		throw null;
	}

	@Override
	public final AdBase createBridge() {
		// getBitsPerPixel returns -1 for format 0, so the offset is 46471, the same one dispatch
		// uses. The bridge therefore gets the string that getClassName returns.
		final int offset = ImageFormat.getBitsPerPixel(0) + 46472;
		final Object[] nameHolder = new Object[1];
		decodeText("", offset, nameHolder);
		final String name = ((String)nameHolder[0]).intern();
		final FacebookAdsBridge request = new FacebookAdsBridge(name);
		stateB = ((stateA) + 11) % 128;
		if ((((stateA) + 11) % 128) % 2 != 0) {
			return request;
		}
		throw null;
	}

	// Decodes an obfuscated string into buffer[0]; each character is unmasked
	// through a reflectively resolved routine and the long cipher key.
	private static void decodeText(final String source, final int offset, final Object[] buffer) {
		try {
			final int entry = counterA;
			counterB = (entry + 7) % 128;
			final char[] inputChars;
			if (source != null) {
				final int check = entry + 33;
				counterB = check % 128;
				if (check % 2 == 0) {
					source.toCharArray();
					throw null;
				}
				inputChars = source.toCharArray();
			}
			else {
				inputChars = null;
			}
			// The cursor carries the offset and the index into the reflected routines. Both passes
			// use it, which is why its index is reset to 0 between them.
			final CharCursor loopState = new CharCursor();
			loopState.offset = offset;
			final int length = inputChars.length;
			final long[] intermediate = new long[length];
			loopState.index = 0;
			Throwable failure;

			decoding: {
				while (loopState.index < inputChars.length) {
					counterA = (counterB + 1) % 128;
					// The position is saved before the calls because the second reflected call
					// moves loopState.index. That call is the only thing that changes the index
					// inside this loop.
					final int position = loopState.index;
					final char current = inputChars[loopState.index];
					long mixed;
					try {
						final Object[] callArgs = {(int) current, loopState, loopState};
						// The routine is looked up once and kept in methodCache under a fixed key,
						// and later characters and calls reuse it.
						Object method = ReflectionCache.methodCache.get(154148718);
						if (method == null) {
							final char token = (char) (android.os.Process.myPid() >> 22);
							final int classSlot = 41 - View.resolveSizeAndState(0, 0, 0);
							final long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
							method = ((Class) ReflectionCache.loadClass(token, classSlot,
									(globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1))
									.getMethod("", int.class, Object.class, Object.class);
							ReflectionCache.methodCache.put(154148718, method);
						}
						mixed = (Long) ((Method) method).invoke(null, callArgs);
					} catch (Throwable e) {
						failure = e;
						break decoding;
					}
					// Each value is XORed with cipherKey ^ 0xaddb3fb19381a525L before it is
					// stored.
					intermediate[position] = mixed ^ (cipherKey ^ 0xaddb3fb19381a525L);
					// Advances the shared cursor.
					try {
						final Object[] callArgs = {loopState, loopState};
						Object method = ReflectionCache.methodCache.get(2063911705);
						if (method == null) {
							final char token = (char) (KeyEvent.getMaxKeyCode() >> 16);
							final float scrollFriction = ViewConfiguration.getScrollFriction();
							method = ((Class) ReflectionCache.loadClass(token,
									42 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
									View.resolveSize(0, 0))).getMethod("", Object.class, Object.class);
							ReflectionCache.methodCache.put(2063911705, method);
						}
						((Method) method).invoke(null, callArgs);
					} catch (Throwable e) {
						failure = e;
						break decoding;
					}
				}

				final char[] result = new char[length];
				loopState.index = 0;
				while (loopState.index < inputChars.length) {
					counterA = (counterB + 113) % 128;
					// Casting to int and then to char keeps only the low 16 bits of each value.
					result[loopState.index] = (char) (int) intermediate[loopState.index];
					try {
						final Object[] callArgs = {loopState, loopState};
						// This uses the same key, 2063911705, as the first loop, so the lookup
						// normally finds the method that loop already cached.
						Object method = ReflectionCache.methodCache.get(2063911705);
						if (method == null) {
							final char token = (char) TextUtils.indexOf("", "", 0);
							final float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
							method = ((Class) ReflectionCache.loadClass(token,
									(complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 41,
									android.os.Process.getThreadPriority(0) + 20 >> 6))
									.getMethod("", Object.class, Object.class);
							ReflectionCache.methodCache.put(2063911705, method);
						}
						((Method) method).invoke(null, callArgs);
					} catch (Throwable e) {
						failure = e;
						break decoding;
					}
				}
				buffer[0] = new String(result);
				return;
			}

			// An error from a reflected call arrives wrapped, so its cause is thrown when there is
			// one, and otherwise the wrapper itself.
			final Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable thrown) {
			// rethrow lets checked exceptions leave a method that declares none.
			throw rethrow(thrown);
		}
	}

	@Override
	public final String getClassName() {
		// Returns the interned String that dispatch decodes, with this as the only element of the
		// argument array.
		return (String) dispatch(new Object[]{this}, -279464370, 279464370,
				System.identityHashCode(this));
	}

	/**
	 * The cast to T is erased, so the given Throwable is thrown as it is. The RuntimeException
	 * return type only lets callers write throw rethrow(...).
	 */
	private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}
}
