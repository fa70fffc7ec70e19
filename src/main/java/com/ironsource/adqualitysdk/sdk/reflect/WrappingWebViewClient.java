package com.ironsource.adqualitysdk.sdk.reflect;

import android.webkit.WebViewClient;

/**
 * The SDK's client set on a web view in place of the app's own client, which it passes every call on to.
 */
public interface WrappingWebViewClient {

    /**
     * @return the app's client that was set on the web view before, or null
     */
    WebViewClient getWrappedClient();
}
