package com.ironsource.adqualitysdk.sdk.reflect;

import android.webkit.WebView;

/**
 * Listener of what happens in a web view that the SDK watches (see JsCallback).
 */
public interface ViewListener {

    /**
     * The page started or finished loading, or reached full progress.
     */
    void onPageLoaded(WebView webView);

    /**
     * The web view goes to a new address; changed tells whether it left the page that it had loaded.
     */
    void onNavigation(WebView webView, String url, boolean changed);

    /**
     * The page sent a message to the SDK: an address that starts with the prefix, less the prefix.
     */
    void onBridgeMessage(WebView webView, String prefix, String message);

    /**
     * The page opened a JavaScript prompt with this message.
     */
    void onJsPrompt(WebView webView, String message);
}
