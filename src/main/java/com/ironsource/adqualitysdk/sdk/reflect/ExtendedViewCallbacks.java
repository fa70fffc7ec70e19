/*
 * Declares the callback surface for view events as abstract methods only, with no state or shared
 * logic. Each event arrives as a JSONObject together with the view it came from and that view's
 * parent.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Receiver of the events that the SDK sees in an ad's views and web views: page loads, key presses,
 * focus, clicks, scrolls and touches, as JSON with the view and its parent. EventRouter hands each
 * event request to the receivers registered with it.
 */
public abstract class ExtendedViewCallbacks {

    /**
     * This method, like every one here, takes the event JSON first. The send methods take a typed
     * WebView and View, while the on methods take the same values as plain Object.
     */
    public abstract void dispatchEvent(JSONObject event, WebView view, View parent);

    public abstract void sendPageEvent(JSONObject event, WebView view, View parent);

    public abstract void sendLoadEvent(JSONObject event, WebView view, View parent);

    public abstract void sendKeyEvent(JSONObject event, WebView view, View parent);

    /**
     * Focus, click and touch callbacks carry an extra partialEvent argument between the view and
     * the parent. The other event kinds have none.
     */
    public abstract void sendFocusEvent(JSONObject event, WebView view, Object partialEvent, View parent);

    public abstract void sendClickEvent(JSONObject event, WebView view, Object partialEvent, View parent);

    public abstract void sendScrollEvent(JSONObject event, WebView view, View parent);

    public abstract void sendTouchEvent(JSONObject event, WebView view, Object partialEvent, View parent);

    /**
     * The on methods receive view and parent untyped, so implementations must cast them
     * themselves.
     */
    public abstract void onBridgeEvent(JSONObject event, Object view, Object parent);

    public abstract void onWebViewEvent(JSONObject event, Object view, Object parent);

    public abstract void onTouchEvent(JSONObject event, Object view, Object partialEvent, Object parent);

    public abstract void onKeyEvent(JSONObject event, Object view, Object parent);

    public abstract void onFocusEvent(JSONObject event, Object view, Object partialEvent, Object parent);

    public abstract void onClickEvent(JSONObject event, Object view, Object partialEvent, Object parent);

    public abstract void onScrollEvent(JSONObject event, Object view, Object parent);

    public abstract void onLoadEvent(JSONObject event, Object view, Object parent);
}
