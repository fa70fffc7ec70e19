/*
 * Resolves an identifier in a script. Evaluation first looks the normalized name up in the
 * ScriptScope. When that lookup throws, it falls back to a function registered with the
 * ModuleRuntime, and failing that it logs an error and yields a null-valued result. Every read of
 * the name goes through dispatch, which returns the stored value through readValue while stepping
 * static counters shared by the other methods. Equality and hashing both rest on the stored name.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class NameExpression extends ExpressionResolver {
	/**
	 * Shared step counters: each method adds a constant and keeps the result modulo 128, so they
	 * stay in 0..127.
	 */
	private static int branchCounter;
	private static int branchState = 1;
	private static int callState = 1;
	/**
	 * Read only by decodeString, where it is mixed into the shuffle key and passed to the char
	 * transform.
	 */
	private static long seedKey = -8710229005543937624L;
	private static int callCounter;
	/**
	 * Assigned only in the constructor, so every later read sees the normalized form.
	 */
	private String value;

	/**
	 * All three ids are ignored; args[0] must be the NameExpression whose name is returned.
	 */
	public static Object dispatch(Object[] args, int methodId, int methodCheck, int identity) {
		return readValue(args);
	}

	public NameExpression(final String value, final SourcePosition encodedString) {
		super(encodedString);
		// Normalized once here, so lookups, toString, equality and hashing all use the same form.
		this.value = LiteralUnquoter.normalize(value);
	}

	/**
	 * On the direct-return path the counter updates do not affect the result, which is simply
	 * target.value.
	 */
	private static Object readValue(Object[] args) {
		NameExpression target = (NameExpression) args[0];
		int state = callState;
		int step = state + 103;
		callCounter = step % 128;
		String result = target.value;
		int nextStep = state + 109;
		callCounter = nextStep % 128;
		if ((nextStep % 2 != 0 ? 46 : 39) != 46) {
			return result;
		}
		try {
			int failure = 13 / 0;
			return result;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * Only an Exception thrown by the scope lookup triggers the fallback; a lookup that returns
	 * normally, even with null, is used as is.
	 */
	@Override public final EvalResult evaluate(final ScriptScope scope, final ModuleRuntime executionContext) {
		try {
			return new EvalResult(scope.lookup(((String)dispatch(new Object[]{this},-246817747,246817747,System.identityHashCode(this)))));
		} catch (final Exception exception) {
			// Fallback: a function registered under the same name becomes the result, so a name
			// can refer to a callable when no variable is bound.
			final Callable handler = executionContext.getFunction(((String)dispatch(new Object[]{this},-246817747,246817747,System.identityHashCode(this))));
			if(handler != null) {
				EvalResult result = new EvalResult(handler);
				int step = callCounter + 31;
				callState = step % 128;
				return result;
			}

			// A string read from the runtime through its dispatch becomes the first argument to
			// logError.
			String reason = (String) ModuleRuntime.dispatch(new Object[]{executionContext},1103778078,-1103778072,System.identityHashCode(executionContext));
			StringBuilder builder = new StringBuilder();
			int seed = -1 - TextUtils.lastIndexOf("", '0');
			Object[] decoded = new Object[1];
			decodeString("", seed, decoded);

			// The message joins the decoded prefix, this expression's toString and describe(), and
			// the caught exception is passed along so its stack is kept.
			LogHelper.logError(reason, builder.append(((String) decoded[0]).intern())
			                               .append(this)
			                               .append(describe())
			                               .toString(), exception);

			// An unresolved name does not stop the script; it evaluates to a result wrapping null.
			return new EvalResult(null);
		}
	}

	/**
	 * Returns the bare name, which is what the error message in evaluate appends.
	 */
	@Override public final String toString() {
		int step = callState + 121;
		callCounter = step % 128;
		if((step % 2 != 0 ? 57 : 75) != 57) {
			String result = (String)dispatch(new Object[]{this},-246817747,246817747,System.identityHashCode(this));
			int next = callState + 75;
			callCounter = next % 128;
			return result;
		}
		String result = (String)dispatch(new Object[]{this},-246817747,246817747,System.identityHashCode(this));
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * On the comparing branch, two objects are equal when they are the same reference, or the same
	 * class with equal names; null and other classes give false.
	 */
	@Override public final boolean equals(final Object other) {
		int step = callCounter + 41;
		int next = step % 128;
		callState = next;
		if(step % 2 != 0) {
			if((this == other ? 0 : 1) != 1) {
				next += 61;
				callCounter = next % 128;
				return true;
			}
			if((other != null ? 31 : 14) != 31 || getClass() != other.getClass()) {
				return false;
			}
			final NameExpression that = (NameExpression)other;
			return value.equals(that.value);
		}
		try {
			((Object) null).hashCode();
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}

	// Decodes an XOR-masked string; helper methods are resolved reflectively and cached by id.
	private static void decodeString(String encoded, int seed, Object[] result) {
		try {
			Object source = encoded;
			int step = branchCounter + 29;
			branchState = step % 128;
			if((step % 2 == 0 ? 10 : 93) != 10) {
				if((encoded != null ? 47 : 53) == 47) {
					source = encoded.toCharArray();
				}
			} else {
				int marker;
				try {
					int failure = 30 / 0;
					marker = encoded != null ? 52 : 42;
				} catch (Throwable e) {
					throw e;
				}
				if(marker == 52) {
					source = encoded.toCharArray();
				}
			}
			char[] chars = (char[]) source;
			CharShuffler decoder = new CharShuffler();
			// The input chars are first reordered by CharShuffler, keyed by seedKey mixed with a
			// constant and by seed.
			char[] decoded = CharShuffler.shuffleByBits(NameExpression.seedKey ^ 0xf49bd991a18b64L, chars, seed);
			// The first four chars form a key block, so decoding starts at index 4 and each char
			// is XORed with the key char at index % 4.
			decoder.startIndex = 4;
			while(decoder.startIndex < decoded.length) {
				int next = branchState + 109;
				branchCounter = next % 128;
				// endIndex trails startIndex by four and goes to the reflected transform as the
				// char's output position.
				decoder.endIndex = decoder.startIndex - 4;
				int position = decoder.startIndex;
				long mixed = decoded[decoder.startIndex] ^ decoded[decoder.startIndex % 4];
				long offset = decoder.endIndex;
				long key = NameExpression.seedKey;
				Throwable error;
				failed: {
					char charValue;
					try {
						Object[] args = new Object[3];
						args[2] = key;
						args[1] = offset;
						args[0] = mixed;
						// The char transform is found once by reflection and cached under a fixed
						// id, so later iterations and calls skip loadClass.
						Object method = ReflectionCache.methodCache.get(83632198);
						if(method == null) {
							method = ((Class) ReflectionCache.loadClass((char) (-1 - MotionEvent.axisFromString("")),
									41 - KeyEvent.normalizeMetaState(0), TextUtils.lastIndexOf("", '0') + 1))
									.getMethod("", long.class, long.class, long.class);
							ReflectionCache.methodCache.put(83632198, method);
						}
						charValue = (Character) ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						error = e;
						break failed;
					}
					decoded[position] = charValue;
					try {
						Object[] args = new Object[2];
						args[1] = decoder;
						args[0] = decoder;
						// Nothing else in the loop changes startIndex, so the loop relies on this
						// cursor helper, called with the cursor twice, to advance it.
						Object method = ReflectionCache.methodCache.get(-1807408869);
						if(method == null) {
							char classChar = (char) TextUtils.indexOf("", "");
							float scrollFriction = ViewConfiguration.getScrollFriction();
							long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
							method = ((Class) ReflectionCache.loadClass(classChar, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 40,
									1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
									.getMethod("", Object.class, Object.class);
							ReflectionCache.methodCache.put(-1807408869, method);
						}
						((Method) method).invoke(null, args);
						continue;
					} catch (Throwable e) {
						error = e;
					}
				}
				// Reflection wraps helper failures in InvocationTargetException, so the underlying
				// cause is rethrown when present.
				Throwable cause = error.getCause();
				if(cause != null) {
					throw cause;
				}
				throw error;
			}
			// The four key chars are left out of the final string.
			result[0] = new String(decoded, 4, decoded.length - 4);
		} catch (Throwable undeclared) {
			// Checked exceptions from reflection leave unchanged, without being declared.
			throw sneakyThrow(undeclared);
		}
	}

	/**
	 * Hashes the name and gives 0 when it is null, which matches equals comparing names.
	 */
	@Override public final int hashCode() {
		int step = callCounter + 107;
		int next = step % 128;
		callState = next;
		if((step % 2 == 0 ? 0 : 66) != 0) {
			if(value != null) {
				return value.hashCode();
			}
		} else {
			String current = value;
			try {
				int failure = 56 / 0;
			} catch (Throwable e) {
				throw e;
			}
			if(current != null) {
				return value.hashCode();
			}
		}
		next += 25;
		callCounter = next % 128;
		if((next % 2 != 0 ? 57 : 92) != 92) {
			try {
				int failure = 18 / 0;
				return 0;
			} catch (Throwable e) {
				throw e;
			}
		}
		return 0;
	}

	/**
	 * Public accessor that goes through the same dispatch path as every other read.
	 */
	public final String getValue() {
		return ((String)dispatch(new Object[]{this},-246817747,246817747,System.identityHashCode(this)));
	}

	/**
	 * The unchecked cast lets any Throwable, checked or not, leave a method that declares none;
	 * the return type only lets callers write throw.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
