/*
 * Tracks a set of ad WebViews and turns what they report into events for BaseWebTracker.
 * registerView pairs each WebView with a JsCallback monitor and a WebViewEventListener, then calls
 * refreshView once at registration and again on every layout change. When tracking is enabled and
 * the monitor is ready, refreshView hooks the client and injects the script. Bridge messages come
 * back through the listener into reportEvent and the other BaseWebTracker entry points. init must
 * run before any view is registered, because registration and injection read the injector and
 * flags it sets; release undoes every registration.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses supply createPayload, whose result rides along as the extra argument of every
 * listener-driven event.
 */
public abstract class AbstractWebViewTracker<T> extends BaseWebTracker implements View.OnLayoutChangeListener {
	// Picks the helper to run from the combined selector arguments.
	public static Object dispatch(Object[] args, int code, int offset, int salt) {
		int both = ~(~code | ~offset);
		int either = code | offset;
		Object object = null;
		switch (code * -755 + offset * -755 + both * 1512 + (~(either | salt) | both) * -756 + (either | ~salt) * 756) {
			case 1:
				object = getPrefixes(args);
				break;
			case 2:
				// Case 2 expects args in the order [tracker, payload, view, extra], and the view
				// must be a WebView or the cast throws.
				AbstractWebViewTracker tracker = (AbstractWebViewTracker) args[0];
				JSONObject payload = (JSONObject) args[1];
				Object view = args[2];
				Object extra = args[3];
				phaseB = (phaseA + 77) % 128;
				tracker.reportEvent(payload, (WebView) view, extra);
				phaseA = (phaseB + 55) % 128;
				break;
			case 3:
				object = injectScriptInto(args);
				break;
			default:
				object = parseJsonPayload(args);
				break;
		}
		return object;
	}

	static int phaseA = 0;
	private JsCallback primaryCallback;
	private WebViewScriptInjector scriptInjector;
	/**
	 * Weak keys let a WebView that is no longer referenced drop out of the map along with its
	 * monitor. Membership here is what registerView and onLayoutChange test.
	 */
	private Map<WebView, JsCallback> trackedViews = new WeakHashMap<>();
	/**
	 * Gets one listener per registration, in order; release removes every one of them from every
	 * tracked monitor.
	 */
	private List<ViewListener> listeners = new ArrayList<>();
	/**
	 * When false, refreshView skips both client hooking and script injection.
	 */
	private boolean enabled;
	/**
	 * Handed to JsCallback.getInstance for each newly registered view.
	 */
	private boolean bridgeEnabled;
	/**
	 * Read by the listener through isReportingActive; navigation events are only sent while it is
	 * true.
	 */
	boolean reportingActive;
	static int phaseB = 1;
	private String pageUrl;
	/**
	 * A null or empty list means every navigation is reported; otherwise only URLs starting with
	 * one of these entries are.
	 */
	private List<String> urlPrefixes;
	private static int phaseC = 0;
	private static int phaseD = 1;
	/**
	 * Set by the static initializer before any decryptString call reads it.
	 */
	private static char[] fillChars;

	static {
		initChars();
		phaseB = (phaseA + 57) % 128;
	}

	/**
	 * Call before registerView: scriptInjector is used by every injection and bridgeEnabled by
	 * every monitor creation. Calling again replaces the injector and flags but leaves already
	 * registered views in place.
	 */
	final void init(String scriptUrl, List<String> prefixes, boolean webviewTrackingEnabled, boolean blockedWebviewTracking, boolean logMessages, boolean isFirstSession) {
		enabled = webviewTrackingEnabled;
		bridgeEnabled = blockedWebviewTracking;
		scriptInjector = new WebViewScriptInjector(scriptUrl, isFirstSession);
		reportingActive = logMessages;
		urlPrefixes = prefixes;
		phaseB = (phaseA + 69) % 128;
	}

	@Override
	public final void processEvent(JSONObject payload, Object view, Object extra) {
		phaseB = (phaseA + 107) % 128;
		// Unlike the superclass path, the payload loses AdEventKeys.EXCLUDED_FIELD before being
		// forwarded.
		reportEventInternal(payload, (WebView) view, (T) extra);
		phaseA = (phaseB + 105) % 128;
	}

	@Override
	public final void handleEvent(JSONObject payload, Object view, Object extra) {
		// Routes through dispatch with a selector sum of 2, ending in reportEvent, which adds the
		// attached flag before calling the superclass handleEvent.
		dispatch(new Object[]{this, payload, view, extra}, 990873907, -990873905, System.identityHashCode(this));
	}

	/**
	 * The view is detached from layout callbacks first, so refreshView cannot run for it during
	 * teardown. After the loop, the listener list, primary monitor and view map are emptied, and
	 * the tracker can be reused with new registrations.
	 */
	public final void release() {
		phaseA = (phaseB + 9) % 128;
		Iterator<WebView> viewIterator = trackedViews.keySet().iterator();
		while ((viewIterator.hasNext() ? 89 : 51) == 89) {
			WebView view = viewIterator.next();
			view.removeOnLayoutChangeListener(this);
			JsCallback monitor = trackedViews.get(view);
			Iterator<ViewListener> listenerIterator = listeners.iterator();
			phaseA = (phaseB + 91) % 128;
			while ((listenerIterator.hasNext() ? 88 : 48) == 88) {
				phaseA = (phaseB + 31) % 128;
				monitor.removeListener(listenerIterator.next());
			}
		}
		listeners.clear();
		primaryCallback = null;
		trackedViews.clear();
	}

	/**
	 * Returns the WebView of the first registered monitor, or null before any registration or
	 * after release.
	 */
	public final WebView getWebView() {
		phaseB = (phaseA + 119) % 128;
		int parity = (phaseA + 119) % 2;
		if ((primaryCallback != null ? 1 : 0) != 1) {
			phaseB = (phaseA + 71) % 128;
			parity = (phaseA + 71) % 2;
			if (parity == 0) {
				int fail = 92 / 0;
			}
			return null;
		}
		WebView result = primaryCallback.getWebView();
		return result;
	}

	/**
	 * Like getWebView, returns null until a view has been registered.
	 */
	final WrappingWebViewClient getBridge() {
		if ((primaryCallback != null ? 1 : 0) != 1) {
			phaseA = (phaseB + 89) % 128;
			int parity = (phaseB + 89) % 2;
			if (parity != 0) {
				Object obj = null;
				obj.hashCode();
			}
			return null;
		}
		phaseB = (phaseA + 77) % 128;
		WrappingWebViewClient result = primaryCallback.getBridge();
		return result;
	}

	/**
	 * A null view or one already in trackedViews is ignored, so repeated calls with the same view
	 * add no duplicate listeners.
	 */
	public final void registerView(WebView view) {
		phaseA = (phaseB + 59) % 128;
		if ((view != null ? 0 : 1) == 0) {
			phaseB = (phaseA + 111) % 128;
			if ((!trackedViews.containsKey(view) ? 1 : 0) == 1) {
				Object[] name = new Object[1];
				decryptString("", false, new int[]{}, name);
				// A new monitor is obtained for each newly registered view, with the bridge flag
				// taken from init.
				JsCallback webViewMonitor = JsCallback.getInstance(view, ((String) name[0]).intern(), bridgeEnabled);
				// Only the first registered view becomes primary, and getWebView and getBridge
				// follow it until release.
				if ((primaryCallback == null ? 85 : 1) != 1) {
					phaseB = (phaseA + 31) % 128;
					primaryCallback = webViewMonitor;
				}
				trackedViews.put(view, webViewMonitor);
				ViewListener listener = createListener();
				listeners.add(listener);
				webViewMonitor.addListener(listener);
				// Refreshes immediately, so a view that is already ready gets hooked without
				// waiting for a layout pass.
				refreshView(view);
				view.addOnLayoutChangeListener(this);
			}
		}
		phaseA = (phaseB + 95) % 128;
		if ((phaseB + 95) % 2 == 0) {
			return;
		}
		Object obj = null;
		obj.hashCode();
	}

	@Override
	public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
		try {
			if (view instanceof WebView) {
				phaseB = (phaseA + 81) % 128;
				int parity = (phaseA + 81) % 2;
				WebView webView = (WebView) view;
				if ((trackedViews.containsKey(webView) ? 0 : 1) == 0) {
					phaseB = (phaseA + 55) % 128;
					parity = (phaseA + 55) % 2;
					if ((parity == 0 ? 35 : 67) == 35) {
						refreshView(webView);
						Object objNull = null;
						objNull.hashCode();
					} else {
						refreshView(webView);
					}
				}
			}
		} catch (Throwable t) {
			Object[] tag = new Object[1];
			decryptString("", false, new int[]{}, tag);
			String tagText = ((String) tag[0]).intern();
			Object[] message = new Object[1];
			decryptString("", false, new int[]{}, message);
			ErrorLogger.log(tagText, ((String) message[0]).intern(), t, false);
		}
	}

	/**
	 * A null list does nothing; each element goes through registerView, which skips null and
	 * duplicate entries.
	 */
	public final void registerViews(List<WebView> views) {
		phaseB = (phaseA + 33) % 128;
		if ((phaseA + 33) % 2 != 0) {
			if ((views != null ? 65 : 89) == 65) {
				Iterator<WebView> viewIterator = views.iterator();
				while ((viewIterator.hasNext() ? 0 : 1) != 1) {
					registerView(viewIterator.next());
					phaseA = (phaseB + 79) % 128;
				}
			}
			return;
		}
		Object obj = null;
		obj.hashCode();
	}

	private ViewListener createListener() {
		WebViewEventListener webViewEventListener = new WebViewEventListener(this);
		phaseB = (phaseA + 15) % 128;
		int parity = (phaseA + 15) % 2;
		if ((parity == 0 ? 91 : 85) != 91) {
			return webViewEventListener;
		}
		Object obj = null;
		obj.hashCode();
		return webViewEventListener;
	}

	/**
	 * Builds a string into result[0] from the fillChars table. args holds, in order, the start
	 * index, the length, a value subtracted from every char, and a left-rotation count. The
	 * optional obf bytes select, per position, one of two reflected char transforms chained on the
	 * previous output char. Afterwards the chars are rotated, optionally reversed when adjustKey
	 * is true, and shifted down.
	 */
	private static void decryptString(String obf, boolean adjustKey, int[] args, Object[] result) {
		try {
			byte[] flags = null;
			if (obf != null) {
				phaseD = (phaseC + 65) % 128;
				flags = obf.getBytes("");
				phaseC = (phaseD + 99) % 128;
			}
			CharCursor cursor = new CharCursor();
			int startIndex = args[0];
			int arrayLength = args[1];
			int deltaValue = args[2];
			int shiftCount = args[3];
			char[] cipherChars = fillChars;

			// Every table char first passes through a reflected single-argument transform, and the
			// looked-up Method is cached under a fixed key so later calls skip the class load.
			if (cipherChars != null) {
				phaseC = (phaseD + 99) % 128;
				int fillLength = cipherChars.length;
				char[] filledArray = new char[fillLength];
				int positionIndex = 0;
				while (positionIndex < fillLength) {
					char fillChar = cipherChars[positionIndex];
					char converted;
					try {
						Object[] callArgs = {(int) fillChar};
						Object method = ReflectionCache.methodCache.get(-352330399);
						if (method == null) {
							method = ((Class) ReflectionCache.loadClass((char) Color.alpha(0), 41 - (ViewConfiguration.getTapTimeout() >> 16), ViewConfiguration.getWindowTouchSlop() >> 8)).getMethod("", int.class);
							ReflectionCache.methodCache.put(-352330399, method);
						}
						converted = (Character) ((Method) method).invoke(null, callArgs);
					} catch (Throwable t) {
						Throwable cause = t.getCause();
						if (cause != null) {
							throw cause;
						}
						throw t;
					}
					filledArray[positionIndex] = converted;
					positionIndex++;
					phaseD = (phaseC + 73) % 128;
				}
				cipherChars = filledArray;
			}

			// Only the slice [startIndex, startIndex + arrayLength) of the converted table is used
			// from here on.
			char[] decodedArray = new char[arrayLength];
			System.arraycopy(cipherChars, startIndex, decodedArray, 0, arrayLength);

			// With flag bytes present, each output char depends on the previous output char, so
			// positions must be processed strictly in order.
			if (flags != null) {
				char[] adaptedArray = new char[arrayLength];
				cursor.index = 0;
				char prevChar = '\0';
				while ((cursor.index < arrayLength ? 11 : 33) != 33) {
					if (flags[cursor.index] == 1) {
						phaseC = (phaseD + 3) % 128;
						int position = cursor.index;
						char decryptedChar = decodedArray[cursor.index];
						char currentChar;
						try {
							Object[] callArgs = new Object[2];
							callArgs[1] = (int) prevChar;
							callArgs[0] = (int) decryptedChar;
							Object method = ReflectionCache.methodCache.get(-1896231770);
							if (method == null) {
								long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
								char classKey = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
								int classIndex = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 41;
								long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
								method = ((Class) ReflectionCache.loadClass(classKey, classIndex, 1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1))).getMethod("", int.class, int.class);
								ReflectionCache.methodCache.put(-1896231770, method);
							}
							currentChar = (Character) ((Method) method).invoke(null, callArgs);
						} catch (Throwable t) {
							Throwable cause = t.getCause();
							if (cause != null) {
								throw cause;
							}
							throw t;
						}
						adaptedArray[position] = currentChar;
					} else {
						int position = cursor.index;
						char decryptedChar = decodedArray[cursor.index];
						char currentChar;
						try {
							Object[] callArgs = new Object[2];
							callArgs[1] = (int) prevChar;
							callArgs[0] = (int) decryptedChar;
							Object method = ReflectionCache.methodCache.get(-121224408);
							if (method == null) {
								char classKey = (char) (MotionEvent.axisFromString("") + 1);
								int classIndex = 41 - TextUtils.indexOf("", "", 0, 0);
								float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
								method = ((Class) ReflectionCache.loadClass(classKey, classIndex, complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)).getMethod("", int.class, int.class);
								ReflectionCache.methodCache.put(-121224408, method);
							}
							currentChar = (Character) ((Method) method).invoke(null, callArgs);
						} catch (Throwable t) {
							Throwable cause = t.getCause();
							if (cause != null) {
								throw cause;
							}
							throw t;
						}
						adaptedArray[position] = currentChar;
					}
					// The cursor advance goes through a reflected call taking the cursor twice;
					// the loop ends only when that call moves cursor.index to arrayLength.
					prevChar = adaptedArray[cursor.index];
					try {
						Object[] callArgs = new Object[2];
						callArgs[1] = cursor;
						callArgs[0] = cursor;
						Object method = ReflectionCache.methodCache.get(734471463);
						if (method == null) {
							long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
							method = ((Class) ReflectionCache.loadClass((char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1), TextUtils.lastIndexOf("", '0', 0) + 42, ExpandableListView.getPackedPositionChild(0L) + 1)).getMethod("", Object.class, Object.class);
							ReflectionCache.methodCache.put(734471463, method);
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
				decodedArray = adaptedArray;
			}

			// Rotates left by shiftCount. For example, with length 5 and shift 2, "abcde" becomes
			// "cdeab": the first two chars move to the end and the rest slide to the front.
			if ((shiftCount > 0 ? 46 : 91) != 91) {
				char[] tempArray = new char[arrayLength];
				System.arraycopy(decodedArray, 0, tempArray, 0, arrayLength);
				System.arraycopy(tempArray, 0, decodedArray, arrayLength - shiftCount, shiftCount);
				System.arraycopy(tempArray, shiftCount, decodedArray, 0, arrayLength - shiftCount);
			}

			// Reverses the whole array, so "cdeab" would become "baedc".
			if (adjustKey) {
				char[] reversedArray = new char[arrayLength];
				for (int positionIndex = 0; positionIndex < arrayLength; positionIndex++) {
					reversedArray[positionIndex] = decodedArray[(arrayLength - positionIndex) - 1];
				}
				decodedArray = reversedArray;
			}

			// Subtracts the delta from every char; with a delta of 3, 'd' becomes 'a'.
			if (deltaValue > 0) {
				for (int positionIndex = 0; positionIndex < arrayLength; positionIndex++) {
					decodedArray[positionIndex] = (char) (decodedArray[positionIndex] - args[2]);
				}
			}

			result[0] = new String(decodedArray);
		} catch (Throwable thrown) {
			// Rethrows the original throwable unchanged, checked or not, instead of wrapping it.
			throw rethrow(thrown);
		}
	}

	/**
	 * When tracking is enabled, the view must already be tracked, since its monitor is
	 * dereferenced. Nothing happens until the monitor reports ready.
	 */
	final void refreshView(WebView view) {
		phaseB = (phaseA + 121) % 128;
		JsCallback webViewMonitor = trackedViews.get(view);
		if ((enabled ? 0 : 1) != 1 && webViewMonitor.isReady()) {
			// The client is attached only when WebViewHelper does not already see the view as
			// hooked, so repeated refreshes do not stack clients.
			if ((!WebViewHelper.isHooked(view) ? 1 : 0) != 0) {
				phaseA = (phaseB + 103) % 128;
				webViewMonitor.attachWebViewClient();
			}
			// A selector sum of 3 routes to injectScriptInto, which hands the view to the injector
			// created by init; this therefore runs on every refresh that passes the checks above.
			dispatch(new Object[]{this, view}, -350179154, 350179157, System.identityHashCode(this));
		}
		phaseB = (phaseA + 71) % 128;
	}

	/**
	 * args holds [tracker, view]; it fails if init has not created the injector yet.
	 */
	private static Object injectScriptInto(Object[] args) {
		AbstractWebViewTracker tracker = (AbstractWebViewTracker) args[0];
		WebView view = (WebView) args[1];
		phaseA = (phaseB + 119) % 128;
		int parity = (phaseB + 119) % 2;
		tracker.scriptInjector.injectScript(view);
		if (parity != 0) {
			Object obj = null;
			obj.hashCode();
		}
		return null;
	}

	private void injectScript(WebView view) {
		dispatch(new Object[]{this, view}, -350179154, 350179157, System.identityHashCode(this));
	}

	/**
	 * Adds the attached flag to the payload, then forwards to the superclass handleEvent.
	 */
	public final void reportEvent(JSONObject payload, WebView webView, T extra) {
		phaseB = (phaseA + 43) % 128;
		int parity = (phaseA + 43) % 2;
		markAttached(payload, webView);
		super.handleEvent(payload, webView, extra);
		phaseA = (phaseB + 59) % 128;
		parity = (phaseB + 59) % 2;
		if ((parity != 0 ? 1 : 0) == 1) {
			Object c = null;
			c.hashCode();
		}
	}

	/**
	 * Removing the excluded field mutates the caller's JSONObject, not a copy.
	 */
	private void reportEventInternal(JSONObject payload, WebView webView, T extra) {
	    phaseA = (phaseB + 53) % 128;
	    payload.remove(AdEventKeys.EXCLUDED_FIELD);
	    super.processEvent(payload, webView, extra);
	    phaseB = (phaseA + 55) % 128;
	    if ((phaseA + 55) % 2 == 0) {
	        int fail = 25 / 0;
	    }
	}

	/**
	 * Called by the listener for every event it forwards, so it must accept any tracked view.
	 */
	abstract T createPayload(WebView webView);

	public final void setPageUrl(String url) {
		phaseB = (phaseA + 95) % 128;
		int parity = (phaseA + 95) % 2;
		if ((parity == 0 ? 60 : 22) == 22) {
			pageUrl = url;
			phaseB = (phaseA + 61) % 128;
			parity = (phaseA + 61) % 2;
		} else {
			pageUrl = url;
			Object d = null;
			d.hashCode();
		}
	}

	@Override
	public final String getPageUrl(Object obj) {
		phaseA = (phaseB + 31) % 128;
		String result = pageUrl;
		phaseA = (phaseB + 87) % 128;
		return result;
	}

	/**
	 * URL-decodes the payload and parses it as JSON. An empty decoded string, a decoding failure
	 * or malformed JSON yields an empty JSONObject instead of null, so callers can use the result
	 * directly.
	 */
	private static JSONObject parseJson(String jsonPayload) {
		phaseA = (phaseB + 25) % 128;
		int parity = (phaseB + 25) % 2;
		try {
			String decoded;
			if ((parity != 0 ? 96 : 83) != 96) {
				Object[] charset = new Object[1];
				decryptString("", false, new int[]{}, charset);
				decoded = URLDecoder.decode(jsonPayload, ((String) charset[0]).intern());
			} else {
				Object[] charset = new Object[1];
				decryptString("", true, new int[]{}, charset);
				decoded = URLDecoder.decode(jsonPayload, ((String) charset[0]).intern());
			}
			if (!TextUtils.isEmpty(decoded)) {
				return new JSONObject(decoded);
			}
		} catch (Exception e) {
			Object[] tag = new Object[1];
			decryptString("", false, new int[]{}, tag);
			String tagText = ((String) tag[0]).intern();
			Object[] message = new Object[1];
			decryptString("", false, new int[]{}, message);
			ErrorReporter.logWarningWithThrowable(tagText, ((String) message[0]).intern(), e);
		}
		JSONObject object = new JSONObject();
		phaseA = (phaseB + 81) % 128;
		parity = (phaseB + 81) % 2;
		return object;
	}

	/**
	 * Writes AdEventKeys.ATTACHED as true only when the view currently has a window token. A null
	 * view leaves the payload untouched, and a failed put leaves the flag out.
	 */
	private static void markAttached(JSONObject eventData, WebView webView) {
		phaseB = (phaseA + 25) % 128;
		if ((webView != null ? 1 : 0) == 1) {
			try {
				boolean attached = false;
				if ((webView.getWindowToken() != null ? 25 : 76) == 25) {
					phaseA = (phaseB + 27) % 128;
					attached = true;
				}
				eventData.put(AdEventKeys.ATTACHED, attached);
				return;
			} catch (JSONException e) {
				// the flag is left out when it cannot be written
			}
		}
		phaseA = (phaseB + 9) % 128;
	}

	static void initChars() {
		fillChars = new char[]{};
	}

	/**
	 * Returns the same list reference passed to init, so changes to that list are seen by later
	 * navigation checks.
	 */
	private static Object getPrefixes(Object[] args) {
		AbstractWebViewTracker tracker = (AbstractWebViewTracker) args[0];
		phaseB = (phaseA + 45) % 128;
		List list = tracker.urlPrefixes;
		phaseB = (phaseA + 41) % 128;
		if ((phaseA + 41) % 2 == 0) {
			int fail = 38 / 0;
		}
		return list;
	}

	/**
	 * Expects args to be [payload string] and returns the parsed JSONObject.
	 */
	private static Object parseJsonPayload(Object[] args) {
		String payload = (String) args[0];
		phaseB = (phaseA + 45) % 128;
		int parity = (phaseA + 45) % 2 == 0 ? 59 : 91;
		JSONObject object = parseJson(payload);
		if (parity != 91) {
			int fail = 87 / 0;
		}
		phaseA = (phaseB + 107) % 128;
		if ((phaseB + 107) % 2 == 0) {
			return object;
		}
		Object obj = null;
		obj.hashCode();
		return object;
	}

	/**
	 * Package-level access point that lets WebViewEventListener trigger a refresh on its tracker.
	 */
	static void refreshViewOf(AbstractWebViewTracker tracker, WebView view) {
		phaseB = (phaseA + 79) % 128;
		int parity = (phaseA + 79) % 2 == 0 ? 96 : 68;
		tracker.refreshView(view);
		if (parity != 96) {
			return;
		}
		Object obj = null;
		obj.hashCode();
	}

	/**
	 * Lets the listener read the reporting flag without a getter on the instance.
	 */
	static boolean isReportingActive(AbstractWebViewTracker tracker) {
		phaseA = (phaseB + 5) % 128;
		boolean active = tracker.reportingActive;
		phaseA = (phaseB + 77) % 128;
		if ((phaseB + 77) % 2 != 0) {
			int fail = 13 / 0;
		}
		return active;
	}

	/**
	 * Exposes the primary monitor's bridge to the listener, which attaches it to sent events.
	 */
	static WrappingWebViewClient getBridgeOf(AbstractWebViewTracker tracker) {
		phaseB = (phaseA + 91) % 128;
		if (((phaseA + 91) % 2 == 0 ? 33 : 5) == 5) {
			return tracker.getBridge();
		}
		tracker.getBridge();
		Object obj = null;
		obj.hashCode();
		return null;
	}

	/**
	 * Selector sum 1, so this returns the prefix list from init.
	 */
	static List getUrlPrefixes(AbstractWebViewTracker abstractWebViewTracker) {
		return (List) dispatch(new Object[]{abstractWebViewTracker}, 164767518, -164767517, (int) System.currentTimeMillis());
	}

	/**
	 * Selector sum 0 falls to the default branch, which parses the payload into a JSONObject.
	 */
	static JSONObject decodePayload(String payload) {
		return (JSONObject) dispatch(new Object[]{payload}, -747919321, 747919321, (int) System.currentTimeMillis());
	}

	/**
	 * Lets the static decoder rethrow any throwable as if unchecked.
	 */
	private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
		throw (E) thrown;
	}
}
