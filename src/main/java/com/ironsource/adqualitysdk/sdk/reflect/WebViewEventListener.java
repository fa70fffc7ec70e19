/*
 * Receives callbacks from one JsCallback monitor and converts them into tracker events.
 * onBridgeMessage splits a bridge message into a command and a query string, matches the command
 * against decoded names, and then refreshes the view, parses the query into JSON and reports,
 * sends or submits it, or logs a script error. Navigation is reported only while the tracker's
 * reporting flag is set, and only for URLs matching its prefixes when any prefixes are configured.
 * Page loads refresh the view. Every event carries the tracker's createPayload result for that
 * view.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Created once per registered view by the tracker, and holds only a back reference to it.
 */
final class WebViewEventListener implements ViewListener {
	/**
	 * Ignores every selector argument and always runs refreshViewHelper with data as [listener,
	 * view].
	 */
	public static Object dispatch(Object[] data, int hash, int unused, int hashMirror) {
		return refreshViewHelper(data);
	}

	private static int phaseC = 0;
	private static int phaseD = 1;
	private AbstractWebViewTracker tracker;
	private static int phaseF = 0;
	private static int phaseE = 1;

	WebViewEventListener(AbstractWebViewTracker tracker) {
		this.tracker = tracker;
	}

	@Override
	public final void onBridgeMessage(WebView view, String prefix, String message) {
		phaseF = (phaseE + 109) % 128;
		// Splits at the first '?' (char 63): "cmd?a=1&b=2" gives command "cmd" and query
		// "a=1&b=2".
		String command = message.substring(0, message.indexOf(63));
		String query = message.substring(message.indexOf(63) + 1);

		float maxVolume = AudioTrack.getMaxVolume();
		Object[] refreshCommand = new Object[1];
		decodeString((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 5, "", 224 - (ViewConfiguration.getFadingEdgeLength() >> 16), 2 - TextUtils.indexOf("", "", 0, 0), false, refreshCommand);
		// This command needs no query data; it only reruns the tracker's refresh for the view.
		if (command.equals(((String) refreshCommand[0]).intern())) {
			phaseF = (phaseE + 13) % 128;
			if ((phaseE + 13) % 2 == 0) {
				AbstractWebViewTracker.refreshViewOf(tracker, view);
				return;
			}
			AbstractWebViewTracker.refreshViewOf(tracker, view);
			Object c = null;
			c.hashCode();
			return;
		}

		long uptimeMillis = SystemClock.uptimeMillis();
		Object[] reportCommand = new Object[1];
		decodeChars((short) (KeyEvent.getMaxKeyCode() >> 16), 1897310356 - (ViewConfiguration.getFadingEdgeLength() >> 16), (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 18, (byte) (-55 - ExpandableListView.getPackedPositionGroup(0L)), 1912511334 - TextUtils.lastIndexOf("", '0'), reportCommand);
		if (command.equals(((String) reportCommand[0]).intern())) {
			phaseE = (phaseF + 41) % 128;
			if ((phaseF + 41) % 2 != 0) {
				// The query is parsed through the tracker's selector-0 path, so a bad query still
				// yields an empty JSONObject rather than null.
				JSONObject data = (JSONObject) AbstractWebViewTracker.dispatch(new Object[]{query}, -747919321, 747919321, (int) System.currentTimeMillis());
				tracker.reportEvent(data, view, tracker.createPayload(view));
				return;
			}
			JSONObject data = (JSONObject) AbstractWebViewTracker.dispatch(new Object[]{query}, -747919321, 747919321, (int) System.currentTimeMillis());
			tracker.reportEvent(data, view, tracker.createPayload(view));
			Object c = null;
			c.hashCode();
			return;
		}

		long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
		Object[] sendCommand = new Object[1];
		decodeChars((short) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1), Color.argb(0, 0, 0, 0) + 1897310361, (ViewConfiguration.getEdgeSlop() >> 16) - 17, (byte) (TextUtils.getOffsetBefore("", 0) - 74), ExpandableListView.getPackedPositionChild(0L) + 1912511336, sendCommand);
		if ((command.equals(((String) sendCommand[0]).intern()) ? 0 : 1) != 1) {
			// This branch sends through tracker.sendEvent and includes the tracker's bridge, which
			// is null when no view has been registered.
			JSONObject data = (JSONObject) AbstractWebViewTracker.dispatch(new Object[]{query}, -747919321, 747919321, (int) System.currentTimeMillis());
			tracker.sendEvent(data, view, AbstractWebViewTracker.getBridgeOf(tracker), tracker.createPayload(view));
			return;
		}

		float scrollFriction = ViewConfiguration.getScrollFriction();
		long elapsedRealtime = SystemClock.elapsedRealtime();
		Object[] submitCommand = new Object[1];
		decodeChars((short) (48 - AndroidCharacter.getMirror('0')), 1897310367 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), Color.blue(0) - 17, (byte) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 86), Gravity.getAbsoluteGravity(0, 0) + 1912511335, submitCommand);
		if ((command.equals(((String) submitCommand[0]).intern()) ? 0 : 1) != 1) {
			phaseF = (phaseE + 15) % 128;
			if (((phaseE + 15) % 2 != 0 ? 1 : 0) == 0) {
				JSONObject data = (JSONObject) AbstractWebViewTracker.dispatch(new Object[]{query}, -747919321, 747919321, (int) System.currentTimeMillis());
				// The excluded field is stripped before submitting, the same way the tracker's
				// processEvent strips it.
				data.remove(AdEventKeys.EXCLUDED_FIELD);
				tracker.submitEvent(data, view, tracker.createPayload(view));
				return;
			}
			JSONObject data = (JSONObject) AbstractWebViewTracker.dispatch(new Object[]{query}, -747919321, 747919321, (int) System.currentTimeMillis());
			data.remove(AdEventKeys.EXCLUDED_FIELD);
			tracker.submitEvent(data, view, tracker.createPayload(view));
			Object c = null;
			c.hashCode();
			return;
		}

		float laterScrollFriction = ViewConfiguration.getScrollFriction();
		Object[] errorCommand = new Object[1];
		decodeChars((short) View.MeasureSpec.getSize(0), (ViewConfiguration.getPressedStateDuration() >> 16) + 1897310371, (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 17, (byte) (121 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)), 1912511336 - (laterScrollFriction > 0.0F ? 1 : laterScrollFriction == 0.0F ? 0 : -1), errorCommand);
		// Four named fields are read with optString, so a missing field becomes an empty string
		// rather than an exception.
		if (command.equals(((String) errorCommand[0]).intern())) {
			JSONObject data = (JSONObject) AbstractWebViewTracker.dispatch(new Object[]{query}, -747919321, 747919321, (int) System.currentTimeMillis());

			Object[] firstKey = new Object[1];
			decodeChars((short) (TextUtils.indexOf("", '0') + 1), TextUtils.indexOf("", "", 0) + 1897310376, -20 - (ViewConfiguration.getLongPressTimeout() >> 16), (byte) (View.resolveSizeAndState(0, 0, 0) - 13), 1912511336 - (ViewConfiguration.getTouchSlop() >> 8), firstKey);
			String first = data.optString(((String) firstKey[0]).intern());

			long keyRealtime = SystemClock.elapsedRealtime();
			Object[] secondKey = new Object[1];
			decodeChars((short) (1 - (keyRealtime < 0L ? -1 : keyRealtime == 0L ? 0 : 1)), 1897310378 - (ViewConfiguration.getPressedStateDuration() >> 16), -18 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), (byte) (-16777273 - Color.rgb(0, 0, 0)), (ViewConfiguration.getTouchSlop() >> 8) + 1912511321, secondKey);
			String second = data.optString(((String) secondKey[0]).intern());

			float keyMaxVolume = AudioTrack.getMaxVolume();
			short thirdSalt = (short) (1 - (keyMaxVolume > 0.0F ? 1 : keyMaxVolume == 0.0F ? 0 : -1));
			float minVolume = AudioTrack.getMinVolume();
			Object[] thirdKey = new Object[1];
			decodeChars(thirdSalt, 1897310382 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), (ViewConfiguration.getDoubleTapTimeout() >> 16) - 17, (byte) (TextUtils.lastIndexOf("", '0', 0, 0) + 6), android.os.Process.getGidForName("") + 1912511322, thirdKey);
			String third = data.optString(((String) thirdKey[0]).intern());

			Object[] fourthKey = new Object[1];
			decodeChars((short) (ViewConfiguration.getLongPressTimeout() >> 16), TextUtils.getTrimmedLength("") + 1897310387, AndroidCharacter.getMirror('0') - 66, (byte) (-104 - KeyEvent.getDeadChar(0, 0)), KeyEvent.keyCodeFromString("") + 1912511321, fourthKey);
			ErrorLogger.logScriptError(first, second, third, data.optString(((String) fourthKey[0]).intern()));
		}
	}

	@Override
	public final void onNavigation(WebView webView, String url, boolean changed) {
		if (AbstractWebViewTracker.isReportingActive(tracker)) {
			// The prefix list is fetched separately for the null check, the empty check and the
			// iteration; each fetch returns the same list reference.
			if ((List) AbstractWebViewTracker.dispatch(new Object[]{tracker}, 164767518, -164767517, (int) System.currentTimeMillis()) != null
					&& (((List) AbstractWebViewTracker.dispatch(new Object[]{tracker}, 164767518, -164767517, (int) System.currentTimeMillis())).isEmpty() ? 1 : 0) != 1) {
				Iterator prefixIterator = ((List) AbstractWebViewTracker.dispatch(new Object[]{tracker}, 164767518, -164767517, (int) System.currentTimeMillis())).iterator();
				// Stops at the first prefix that matches, so a URL matching several prefixes
				// produces one event.
				do {
					if ((prefixIterator.hasNext() ? 1 : 0) != 1) {
						return;
					}
				} while (!url.startsWith((String) prefixIterator.next()));
				phaseE = (phaseF + 11) % 128;
				sendUrlEvent(webView, url, changed);
				return;
			}
			sendUrlEvent(webView, url, changed);
			phaseF = (phaseE + 31) % 128;
		}
	}

	@Override
	public final void onJsPrompt(WebView view, String message) {
		try {
			JSONObject details = new JSONObject();
			details.put(AdEventKeys.MESSAGE, message);
			details.put(AdEventKeys.ACTION, AdEventKeys.ACTION_VALUE);
			JSONObject wrapper = new JSONObject();
			wrapper.put(AdEventKeys.ERROR, details);
			tracker.sendErrorEvent(wrapper, view, this, tracker.createPayload(view));
		} catch (Exception e) {
			Object[] tag = new Object[1];
			decodeString(16 - View.MeasureSpec.getMode(0), "", 217 - (ViewConfiguration.getTouchSlop() >> 8), 12 - View.MeasureSpec.makeMeasureSpec(0, 0), true, tag);
			String tagText = ((String) tag[0]).intern();
			long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
			Object[] text = new Object[1];
			decodeString(29 - (ViewConfiguration.getKeyRepeatDelay() >> 16), "", 217 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), TextUtils.indexOf("", "", 0) + 16, true, text);
			ErrorLogger.log(tagText, ((String) text[0]).intern(), e, false);
			return;
		}
		phaseE = (phaseF + 113) % 128;
		if ((phaseF + 113) % 2 != 0) {
			return;
		}
		Object c = null;
		c.hashCode();
	}

	@Override
	public final void onPageLoaded(WebView webView) {
		dispatch(new Object[]{this, webView}, -1547278687, 1547278687, System.identityHashCode(this));
	}

	/**
	 * Builds a navigation event from the URL, a decoded type, and the view's original URL, and
	 * adds FLAGGED only when changed is true.
	 */
	private void sendUrlEvent(WebView webView, String url, boolean changed) {
		JSONObject navigationEvent = new JSONObject();
		try {
			navigationEvent.put(AdEventKeys.URL, url);
			String typeKey = AdEventKeys.EVENT_TYPE;
			Object[] type = new Object[1];
			decodeString((ViewConfiguration.getFadingEdgeLength() >> 16) + 3, "", (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 232, 16777217 + Color.rgb(0, 0, 0), false, type);
			navigationEvent.put(typeKey, ((String) type[0]).intern());
			navigationEvent.put(AdEventKeys.ORIGINAL_URL, webView.getOriginalUrl());
			if (changed) {
				phaseE = (phaseF + 69) % 128;
				navigationEvent.put(AdEventKeys.FLAGGED, true);
			}
		} catch (JSONException je) {
			Object[] tag = new Object[1];
			decodeString((ViewConfiguration.getTouchSlop() >> 8) + 16, "", android.os.Process.getGidForName("") + 218, TextUtils.indexOf("", "", 0) + 12, true, tag);
			String tagText = ((String) tag[0]).intern();
			StringBuilder builder = new StringBuilder();
			Object[] prefix = new Object[1];
			decodeString(Drawable.resolveOpacity(0, 0) + 27, "", 213 - KeyEvent.normalizeMetaState(0), 13 - TextUtils.getOffsetAfter("", 0), true, prefix);
			ErrorReporter.logWarning(tagText, builder.append(((String) prefix[0]).intern()).append(je.getLocalizedMessage()).toString());
		}
		// Sent with the tracker's bridge and a fresh payload from createPayload.
		tracker.sendEventWithSession(navigationEvent, webView, AbstractWebViewTracker.getBridgeOf(tracker), tracker.createPayload(webView));
		phaseE = (phaseF + 13) % 128;
	}

	/**
	 * For each char of encoded, adds offset, then applies a reflected two-argument transform with
	 * keyValue. A reflected call taking the cursor twice advances the loop index. The result is
	 * then rotated left by shift and optionally reversed, as in the tracker's decoder. The Methods
	 * are cached under fixed keys.
	 */
	private static void decodeString(int length, String encoded, int offset, int shift, boolean reverse, Object[] result) {
		try {
			char[] source = null;
			if (encoded != null) {
				phaseD = (phaseC + 51) % 128;
				source = encoded.toCharArray();
			}
			CharCursor cursor = new CharCursor();
			char[] decoded = new char[length];
			cursor.index = 0;
			while (cursor.index < length) {
				cursor.current = source[cursor.index];
				decoded[cursor.index] = (char) (offset + cursor.current);
				int position = cursor.index;
				char value = decoded[position];
				int key = keyValue;
				char converted;
				try {
					Object[] callArgs = new Object[2];
					callArgs[1] = key;
					callArgs[0] = (int) value;
					Object method = ReflectionCache.methodCache.get(1368680736);
					if (method == null) {
						long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
						method = ((Class) ReflectionCache.loadClass((char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1), 40 - ImageFormat.getBitsPerPixel(0), ViewConfiguration.getScrollDefaultDelay() >> 16)).getMethod("", int.class, int.class);
						ReflectionCache.methodCache.put(1368680736, method);
					}
					converted = (Character) ((Method) method).invoke(null, callArgs);
				} catch (Throwable t) {
					Throwable cause = t.getCause();
					if (cause != null) {
						throw cause;
					}
					throw t;
				}
				decoded[position] = converted;
				try {
					Object[] callArgs = new Object[2];
					callArgs[1] = cursor;
					callArgs[0] = cursor;
					Object method = ReflectionCache.methodCache.get(-536468703);
					if (method == null) {
						char classKey = (char) (KeyEvent.getMaxKeyCode() >> 16);
						float pointLength = PointF.length(0.0F, 0.0F);
						method = ((Class) ReflectionCache.loadClass(classKey, 41 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1), TextUtils.getOffsetBefore("", 0))).getMethod("", Object.class, Object.class);
						ReflectionCache.methodCache.put(-536468703, method);
					}
					((Method) method).invoke(null, callArgs);
				} catch (Throwable t) {
					Throwable cause = t.getCause();
					if (cause != null) {
						throw cause;
					}
					throw t;
				}
			}
			// Rotates left by shift: with length 4 and shift 1, "abcd" becomes "bcda".
			if ((shift > 0 ? 58 : 52) != 52) {
				cursor.shift = shift;
				char[] temp = new char[length];
				System.arraycopy(decoded, 0, temp, 0, length);
				System.arraycopy(temp, 0, decoded, length - cursor.shift, cursor.shift);
				System.arraycopy(temp, cursor.shift, decoded, 0, length - cursor.shift);
			}
			// Reverses into a fresh array; the index again advances through the reflected cursor
			// call.
			if ((reverse ? 63 : 8) != 8) {
				char[] temp = new char[length];
				cursor.index = 0;
				int counter = phaseD + 71;
				while (true) {
					phaseC = counter % 128;
					if (cursor.index >= length) {
						break;
					}
					temp[cursor.index] = decoded[length - cursor.index - 1];
					try {
						Object[] callArgs = new Object[2];
						callArgs[1] = cursor;
						callArgs[0] = cursor;
						Object method = ReflectionCache.methodCache.get(-536468703);
						if (method == null) {
							char classKey = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
							int classIndex = ImageFormat.getBitsPerPixel(0) + 42;
							float pointLength = PointF.length(0.0F, 0.0F);
							method = ((Class) ReflectionCache.loadClass(classKey, classIndex, pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)).getMethod("", Object.class, Object.class);
							ReflectionCache.methodCache.put(-536468703, method);
						}
						((Method) method).invoke(null, callArgs);
					} catch (Throwable t) {
						Throwable cause = t.getCause();
						if (cause != null) {
							throw cause;
						}
						throw t;
					}
					counter = phaseD + 39;
				}
				phaseD = (phaseC + 27) % 128;
				decoded = temp;
			}
			result[0] = new String(decoded);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Builds a string of count chars into result[0]. count comes from a reflected call on seed and
	 * seedC, and falls back to a table lookup when that call returns -1. The first char is
	 * produced by a reflected call with the cursor, key, seedA and builder; each later char is the
	 * previous char combined with a table entry, salt and mask. A count of zero or less gives an
	 * empty string.
	 */
	private static void decodeChars(short salt, int index, int seed, byte mask, int key, Object[] result) {
		try {
			CharCursor cursor = new CharCursor();
			StringBuilder builder = new StringBuilder();
			int base = seedC;
			int count;
			try {
				Object[] callArgs = new Object[2];
				callArgs[1] = base;
				callArgs[0] = seed;
				Object method = ReflectionCache.methodCache.get(-1293830307);
				if (method == null) {
					method = ((Class) ReflectionCache.loadClass((char) KeyEvent.keyCodeFromString(""), TextUtils.indexOf("", '0', 0, 0) + 42, ViewConfiguration.getFadingEdgeLength() >> 16)).getMethod("", int.class, int.class);
					ReflectionCache.methodCache.put(-1293830307, method);
				}
				count = (Integer) ((Method) method).invoke(null, callArgs);
			} catch (Throwable t) {
				Throwable cause = t.getCause();
				if (cause != null) {
					throw cause;
				}
				throw t;
			}
			int fromTable;
			// Only a result of exactly -1 switches to the table path; any other value is used as
			// the length directly.
			if (count != -1) {
				fromTable = 0;
			} else {
				phaseC = (phaseD + 73) % 128;
				fromTable = 1;
			}
			if ((fromTable != 0 ? 1 : 0) == 1) {
				byte[] table = byteTable;
				if (table != null) {
					int length = table.length;
					byte[] converted = new byte[length];
					int position = 0;
					while ((position < length ? 86 : 61) == 86) {
						byte tableByte = table[position];
						byte value;
						try {
							Object[] callArgs = {(int) tableByte};
							Object method = ReflectionCache.methodCache.get(-352479354);
							if (method == null) {
								char classKey = (char) View.resolveSize(0, 0);
								int classIndex = (ViewConfiguration.getEdgeSlop() >> 16) + 41;
								float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
								method = ((Class) ReflectionCache.loadClass(classKey, classIndex, complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)).getMethod("", int.class);
								ReflectionCache.methodCache.put(-352479354, method);
							}
							value = (Byte) ((Method) method).invoke(null, callArgs);
						} catch (Throwable t) {
							Throwable cause = t.getCause();
							if (cause != null) {
								throw cause;
							}
							throw t;
						}
						converted[position] = value;
						position++;
						phaseD = (phaseC + 101) % 128;
					}
					table = converted;
				}
				if ((table != null ? 1 : 0) != 1) {
					count = (short) ((short) (int) (shortTable[index + (int) (seedB ^ 0xa998cba2f17b58e3L)] ^ 0xa998cba2f17b58e3L) + (int) (seedC ^ 0xa998cba2f17b58e3L));
				} else {
					byte[] raw = byteTable;
					int tableSeed = seedB;
					int tableIndex;
					try {
						Object[] callArgs = new Object[2];
						callArgs[1] = tableSeed;
						callArgs[0] = index;
						Object method = ReflectionCache.methodCache.get(-1293830307);
						if (method == null) {
							method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getDoubleTapTimeout() >> 16), Gravity.getAbsoluteGravity(0, 0) + 41, KeyEvent.getMaxKeyCode() >> 16)).getMethod("", int.class, int.class);
							ReflectionCache.methodCache.put(-1293830307, method);
						}
						tableIndex = (Integer) ((Method) method).invoke(null, callArgs);
					} catch (Throwable t) {
						Throwable cause = t.getCause();
						if (cause != null) {
							throw cause;
						}
						throw t;
					}
					count = (byte) ((byte) (int) (raw[tableIndex] ^ 0xa998cba2f17b58e3L) + (int) (seedC ^ 0xa998cba2f17b58e3L));
				}
			}
			// The cursor start depends on index, count and seedB, and it is then moved on by one
			// when the table path was taken.
			if (count > 0) {
				int start = index + count - 2 + (int) (seedB ^ 0xa998cba2f17b58e3L);
				int extra;
				if (fromTable != 0) {
					phaseD = (phaseC + 69) % 128;
					extra = 1;
				} else {
					extra = 0;
				}
				cursor.cursor = start + extra;
				int stepSeed = seedA;
				Object appended;
				try {
					Object[] callArgs = new Object[4];
					callArgs[3] = builder;
					callArgs[2] = stepSeed;
					callArgs[1] = key;
					callArgs[0] = cursor;
					Object method = ReflectionCache.methodCache.get(-1410392836);
					if (method == null) {
						long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
						float maxVolume = AudioTrack.getMaxVolume();
						method = ((Class) ReflectionCache.loadClass((char) (1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)), 42 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), TextUtils.getTrimmedLength(""))).getMethod("", Object.class, int.class, int.class, Object.class);
						ReflectionCache.methodCache.put(-1410392836, method);
					}
					appended = ((Method) method).invoke(null, callArgs);
				} catch (Throwable t) {
					Throwable cause = t.getCause();
					if (cause != null) {
						throw cause;
					}
					throw t;
				}
				((StringBuilder) appended).append(cursor.current);
				cursor.previous = cursor.current;
				byte[] table = byteTable;
				if ((table != null ? 0 : 1) != 1) {
					int length = table.length;
					byte[] converted = new byte[length];
					for (int position = 0; position < length; position++) {
						converted[position] = (byte) (int) (table[position] ^ 0xa998cba2f17b58e3L);
					}
					table = converted;
				}
				int useTable;
				if (table != null) {
					phaseD = (phaseC + 59) % 128;
					useTable = 1;
				} else {
					useTable = 0;
				}
				cursor.count = 1;
				// Each later char reads the table entry at the cursor (which mostly steps
				// backwards) and is derived from the previous output char, so chars must be built
				// in order.
				while (cursor.count < count) {
					if ((useTable != 0 ? 1 : 0) != 0) {
						phaseD = (phaseC + 63) % 128;
						char next;
						if ((phaseC + 63) % 2 == 0) {
							byte[] raw = byteTable;
							int position = cursor.cursor;
							cursor.cursor = position + 0;
							byte rawByte = (byte) (int) (raw[position] & 0xa998cba2f17b58e3L);
							next = (char) (cursor.previous << ((byte) (rawByte * salt) ^ mask));
						} else {
							byte rawByte = (byte) (int) (byteTable[cursor.cursor--] ^ 0xa998cba2f17b58e3L);
							next = (char) (cursor.previous + ((byte) (rawByte + salt) ^ mask));
						}
						cursor.current = next;
					} else {
						short rawShort = (short) (int) (shortTable[cursor.cursor--] ^ 0xa998cba2f17b58e3L);
						cursor.current = (char) (cursor.previous + ((short) (rawShort + salt) ^ mask));
					}
					builder.append(cursor.current);
					cursor.previous = cursor.current;
					cursor.count++;
				}
			}
			result[0] = builder.toString();
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Expects args as [listener, view] and refreshes that view on the listener's tracker.
	 */
	private static Object refreshViewHelper(Object[] args) {
		WebViewEventListener listener = (WebViewEventListener) args[0];
		WebView view = (WebView) args[1];
		phaseE = (phaseF + 95) % 128;
		int parity = (phaseF + 95) % 2;
		AbstractWebViewTracker.refreshViewOf(listener.tracker, view);
		phaseF = (phaseE + 103) % 128;
		parity = (phaseE + 103) % 2;
		if (parity != 0) {
			int fail = 94 / 0;
		}
		return null;
	}

	/**
	 * Rethrows the original throwable without wrapping it.
	 */
	private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
		throw (E) thrown;
	}

	/**
	 * decodeChars reads this table, and its entries can replace the computed string length.
	 */
	private static byte[] byteTable = {};

	/**
	 * Passed to the reflected transform for every char that decodeString produces.
	 */
	private static int keyValue = 120324078;

	/**
	 * Passed to the reflected call that produces the first char in decodeChars.
	 */
	private static int seedA = 2138717679;

	/**
	 * Folded into both the table index and the cursor start in decodeChars.
	 */
	private static int seedB = 2140278671;

	/**
	 * Read by decodeChars when the byte table is absent.
	 */
	private static short[] shortTable;

	/**
	 * Used with seed to compute count, and added to table-derived counts; changing it alters every
	 * string decodeChars builds, including the command names onBridgeMessage compares against.
	 */
	private static int seedC = -243574540;

}
