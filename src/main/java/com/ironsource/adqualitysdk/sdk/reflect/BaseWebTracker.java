/*
 * Gives the web trackers one surface for events that come from a tracked page. Each entry point
 * takes the event JSON, the web view and the tracker's extra data, and subclasses supply only the
 * page address. Every event method here throws UnsupportedOperationException. The public ones can
 * be overridden by a subclass. The package-private final ones cannot, so any call to them fails at
 * once.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Base of the SDK's trackers of an ad's web views (see AbstractWebViewTracker): what the page of a
 * tracked web view reports arrives here as an event JSON, with the web view and the tracker's own
 * data about it (the extra), to be passed on into the SDK's reporting. The reported events' format
 * (their keys) and where they go are hidden strings, which this project does not have, so these
 * members throw.
 */
public abstract class BaseWebTracker {

    /**
     * Reports an event that the page sent.
     */
    public void handleEvent(JSONObject event, Object view, Object extra) {
        throw new UnsupportedOperationException();
    }

    /**
     * Reports an event that the page submitted, without the SDK's internal fields.
     */
    public void processEvent(JSONObject event, Object view, Object extra) {
        throw new UnsupportedOperationException();
    }

    /**
     * @return the address of the page that the tracker watches
     */
    public abstract String getPageUrl(Object view);

    /**
     * Package-private and final like the send methods, so only classes in this package can call it
     * and no subclass can replace it.
     */
    final void submitEvent(JSONObject event, WebView view, Object extra) {
        throw new UnsupportedOperationException();
    }

    /**
     * Sends an event that the page asked to send, along with the SDK's client of the web view.
     */
    final void sendEvent(JSONObject event, WebView view, WrappingWebViewClient client, Object extra) {
        throw new UnsupportedOperationException();
    }

    /**
     * Sends the event of a page that finished loading, along with the SDK's client of the web view.
     */
    final void sendEventWithSession(JSONObject event, WebView view, WrappingWebViewClient client, Object extra) {
        throw new UnsupportedOperationException();
    }

    /**
     * Sends the error that the page reported to the listener.
     */
    final void sendErrorEvent(JSONObject event, WebView view, WebViewEventListener listener, Object extra) {
        throw new UnsupportedOperationException();
    }
}
