/*
 * Keeps one callback hub per WebView, installs a WebViewClient and a WebChromeClient on it through
 * a WebViewController, and fans their page-load, navigation, bridge-message and prompt events out
 * to registered ViewListener objects. getInstance builds the hub on first use for a WebView, and
 * the constructor attaches both clients right away. URLs that start with the configured prefix are
 * consumed as bridge messages instead of being loaded. Each dispatch iterates over a copy of the
 * listener set, so listeners can add or remove themselves during a callback.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.graphics.Bitmap;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Creates the webView's {@link WebViewClient} and {@link WebChromeClient} and coordinates all the view listeners on webView
 */
public class JsCallback implements com.ironsource.adqualitysdk.sdk.reflect.ViewListener {

    /**
     * Weak keys let an entry drop out once its WebView is otherwise unreachable; the map is
     * unsynchronized, so getInstance relies on being called from one thread.
     */
    private static final Map<WebView, JsCallback> instances = new WeakHashMap<>();

    private Set<ViewListener> listeners = new HashSet<>();
    private WebViewController controller;
    private String jsPrefix;
    private boolean bridgeEnabled;

    private JsCallback(WebView webView, String jsPrefix, boolean bridgeEnabled) {
        this.jsPrefix = jsPrefix;
        this.controller = new WebViewController(webView);
        this.bridgeEnabled = bridgeEnabled;

        // The controller is assigned first because both attach methods install their client
        // through it.
        attachWebViewClient();
        attachChromeClient();
    }

    /**
     * Get instance of {@link JsCallback} for a certain webView.
     */
    public static JsCallback getInstance(WebView webView, String jsPrefix, boolean bridgeEnabled) {
        // Only the first call for a given WebView uses jsPrefix and bridgeEnabled; later calls
        // return the existing hub and ignore different arguments.
        JsCallback callback = instances.get(webView);
        if (callback == null) {
            callback = new JsCallback(webView, jsPrefix, bridgeEnabled);
            instances.put(webView, callback);
        }
        return callback;
    }

    public final void attachWebViewClient() {
        controller.setWebViewClient(createWebViewClient());
    }

    public final void attachChromeClient() {
        controller.setWebChromeClient(createChromeClient());
    }

    /**
     * Add a ViewListener to JsCallback.
     */
    public final void addListener(ViewListener listener) {
        listeners.add(listener);
    }

    /**
     * Remove a ViewListener from JsCallback.
     */
    public final void removeListener(ViewListener listener) {
        listeners.remove(listener);
    }

    /**
     * Returns the readiness state reported by the controller.
     */
    public final boolean isReady() {
        return controller.isClientHooked();
    }

    /**
     * Get the instance of {@link WebView} stored in {@link JsCallback}.
     */
    public final WebView getWebView() {
        return controller.getWebView();
    }

    /**
     * Get the instance of {@link WrappingWebViewClient} created over {@link WebView}.
     */
    public final WrappingWebViewClient getBridge() {
        // The dispatch result is cast directly, so a different return type would throw
        // ClassCastException here.
        return (WrappingWebViewClient) WebViewController.dispatch(new Object[]{controller}, -16482278, 16482278, System.identityHashCode(controller));
    }

    /**
     * Calling all ViewListener callbacks on page loaded
     */
    @Override
    public final void onPageLoaded(WebView webView) {
        // Iterating a copy avoids ConcurrentModificationException when a listener changes the set,
        // and the null check skips the single null entry a HashSet permits.
        for (ViewListener listener : new HashSet<>(listeners)) {
            if (listener != null) {
                listener.onPageLoaded(webView);
            }
        }
    }

    /**
     * Calling all ViewListener callbacks on navigation performed
     */
    @Override
    public final void onNavigation(WebView webView, String url, boolean changed) {
        // Same copy-and-skip-null pattern as onPageLoaded.
        for (ViewListener listener : new HashSet<>(listeners)) {
            if (listener != null) {
                listener.onNavigation(webView, url, changed);
            }
        }
    }

    /**
     * Calling all ViewListener callbacks on js bridge message
     */
    @Override
    public final void onBridgeMessage(WebView webView, String prefix, String message) {
        for (ViewListener listener : new HashSet<>(listeners)) {
            if (listener != null) {
                listener.onBridgeMessage(webView, prefix, message);
            }
        }
    }

    /**
     * Calling all ViewListener callbacks on javascript prompt
     */
    @Override
    public final void onJsPrompt(WebView webView, String message) {
        for (ViewListener listener : new HashSet<>(listeners)) {
            if (listener != null) {
                listener.onJsPrompt(webView, message);
            }
        }
    }

    /**
     * Creates the WebViewClient
     *
     * @return WebViewClient
     */
    private WebViewClient createWebViewClient() {

        return new WebViewClient() {

            private JsCallback owner = JsCallback.this;
            // Per-client navigation state: pageLoading spans onPageStarted to onPageFinished,
            // loadedBefore marks any earlier finish or navigation, and currentUrl is the reference
            // URL for change detection.
            private boolean pageRedirected = false;
            private boolean pageLoading = false;
            private boolean loadedBefore = false;
            private String currentUrl = null;

            @Override
            public final void onPageStarted(WebView webView, String url, Bitmap favicon) {
                // Listeners get onPageLoaded at both start and finish of a load, and possibly
                // again from the chrome client at 100% progress, so they must tolerate repeated
                // calls.
                owner.onPageLoaded(webView);
                pageLoading = true;
            }

            @Override
            public final void onPageFinished(WebView webView, String url) {
                owner.onPageLoaded(webView);
                pageLoading = false;
                pageRedirected = false;
                loadedBefore = true;
                // currentUrl is set only while still null, so the first finished page fixes it;
                // only bridge URLs overwrite it later.
                if (currentUrl == null)
                    currentUrl = webView.getOriginalUrl();
            }

            @Override
            public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // The bridge check runs first, so prefixed URLs never reach onNavigation, and
                // returning true cancels their load.
                if (handleBridgeUrl(webView, url)) {
                    return true;
                }

                if (currentUrl == null)
                    currentUrl = webView.getOriginalUrl();

                owner.onNavigation(webView, url, isNavigationChanged(webView));
                loadedBefore = true;
                pageLoading = false;

                // With no custom wrapped client and the bridge enabled,
                // WebViewHelper.launchIntentUrl decides whether to override; otherwise false lets
                // the WebView load the URL itself.
                if (!hasCustomClient() && owner.bridgeEnabled) {
                    return WebViewHelper.launchIntentUrl(webView, url);
                }

                return false;
            }

            @Override
            public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
                // The request-based overload delegates to the string version so both paths share
                // the same logic.
                return shouldOverrideUrlLoading(webView, request.getUrl().toString());
            }

            private boolean hasCustomClient() {
                WrappingWebViewClient bridge = (WrappingWebViewClient) WebViewController.dispatch(new Object[]{controller}, -16482278, 16482278, System.identityHashCode(controller));
                // A wrapped client counts as custom only when it is non-null and its class is a
                // subclass rather than plain WebViewClient.
                if (bridge.getWrappedClient() != null && !bridge.getWrappedClient().getClass().equals(WebViewClient.class)) {
                    return true;
                } else {
                    return false;
                }
            }

            private boolean isNavigationChanged(WebView webView) {
                // For example, a redirect after onPageStarted, with an earlier finished load,
                // reports a change; so does an original URL of "b" when currentUrl is "a".
                return (pageLoading && loadedBefore) || (webView.getOriginalUrl() != null && currentUrl != null && !webView.getOriginalUrl().equals(currentUrl));
            }

            private boolean handleBridgeUrl(WebView webView, String url) {
                if (url.startsWith(jsPrefix)) {
                    currentUrl = webView.getOriginalUrl();
                    String message = url.substring(jsPrefix.length());
                    owner.onBridgeMessage(webView, jsPrefix, message);
                    return true;
                }
                return false;
            }
        };
    }

    /**
     * Create a {@link WebChromeClient}
     */
    private WebChromeClient createChromeClient() {

        return new WebChromeClient() {

            private JsCallback callback = JsCallback.this;
            private boolean loaded = false;

            @Override
            public final void onProgressChanged(WebView webView, int progress) {

                // loaded is never reset, so only the first time progress reaches 100 on this
                // client triggers onPageLoaded.
                if (progress == 100 && !loaded) {
                    loaded = true;
                    callback.onPageLoaded(webView);
                }
            }

            @Override
            public final boolean onJsPrompt(WebView webView, String url, String message, String defaultValue, JsPromptResult jsPromptResult) {
                callback.onJsPrompt(webView, message);
                // Returning false leaves the WebView's default prompt handling in place; listeners
                // only observe the message.
                return false;
            }
        };
    }

}
