/*
 * Sits between a web view and its chrome callbacks so that the SDK's client can watch loading
 * progress and JavaScript prompts before the app's client handles them. Only onProgressChanged and
 * onJsPrompt reach the delegate. Every other callback goes straight to the wrapped client, or to
 * WebChromeClient's default when the wrapped client is null. In both intercepted methods, an error
 * from the delegate is logged and swallowed, so the app's client is still called.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * The SDK's chrome client set on a web view in place of the app's own chrome client: the SDK's
 * client (the delegate) sees the progress and the prompts first, then every call goes on to the
 * app's chrome client, or to the default behaviour when the web view had none. The counterpart of
 * WebViewClientWrapper.
 */
public class WebChromeClientWrapper extends WebChromeClient {
    /**
     * The app's previous client. Null means the web view had none, and every method then falls
     * back to the superclass behaviour.
     */
    private final WebChromeClient wrappedClient;
    /**
     * The delegate is never null-checked, so a null delegate's NullPointerException is caught and
     * logged like any other error in the two intercepted methods.
     */
    private final WebChromeClient delegate;

    /**
     * @param client   the app's chrome client that was set on the web view, or null
     * @param delegate the SDK's chrome client
     */
    public WebChromeClientWrapper(WebChromeClient client, WebChromeClient delegate) {
        this.wrappedClient = client;
        this.delegate = delegate;
    }

    /**
     * Returns the app's client exactly as it was given to the constructor, which may be null.
     */
    public final WebChromeClient getWrappedClient() {
        return wrappedClient;
    }

    private void report(Throwable error) {
        // Logs under this class's simple name, with the error's string form as the message.
        // Nothing is rethrown.
        ErrorLogger.log(WebChromeClientWrapper.class.getSimpleName(), String.valueOf(error), error, false);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // The delegate runs first inside its own try, so a failure there is logged and the app's
        // client still receives the same progress value.
        try {
            delegate.onProgressChanged(view, newProgress);
        } catch (Throwable error) {
            report(error);
        }
        // Exactly one of the app's client or the default handler runs, never both.
        if (wrappedClient != null) {
            wrappedClient.onProgressChanged(view, newProgress);
            return;
        }
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        try {
            // A delegate that returns true consumes the prompt: the app's client never sees it and
            // the web view treats it as handled. A false return or a thrown error passes the
            // prompt on unchanged, with the same JsPromptResult.
            if (delegate.onJsPrompt(view, url, message, defaultValue, result)) {
                return true;
            }
        } catch (Throwable error) {
            report(error);
        }
        if (wrappedClient != null) {
            return wrappedClient.onJsPrompt(view, url, message, defaultValue, result);
        }
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }

    /**
     * Titles, like every callback below, bypass the delegate entirely. Only the app's client or
     * the default implementation is called, and its return value, if any, is passed back as is.
     */
    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (wrappedClient != null) {
            wrappedClient.onReceivedTitle(view, title);
            return;
        }
        super.onReceivedTitle(view, title);
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        if (wrappedClient != null) {
            wrappedClient.onReceivedIcon(view, icon);
            return;
        }
        super.onReceivedIcon(view, icon);
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        if (wrappedClient != null) {
            return wrappedClient.onJsAlert(view, url, message, result);
        }
        return super.onJsAlert(view, url, message, result);
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        if (wrappedClient != null) {
            return wrappedClient.onJsConfirm(view, url, message, result);
        }
        return super.onJsConfirm(view, url, message, result);
    }

    @Override
    public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
        if (wrappedClient != null) {
            return wrappedClient.onJsBeforeUnload(view, url, message, result);
        }
        return super.onJsBeforeUnload(view, url, message, result);
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        if (wrappedClient != null) {
            return wrappedClient.onConsoleMessage(consoleMessage);
        }
        return super.onConsoleMessage(consoleMessage);
    }

    /**
     * The app's answer decides whether a new window is created. With no app client, the default
     * returns false and no window is made.
     */
    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        if (wrappedClient != null) {
            return wrappedClient.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        }
        return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
    }

    @Override
    public void onCloseWindow(WebView window) {
        if (wrappedClient != null) {
            wrappedClient.onCloseWindow(window);
            return;
        }
        super.onCloseWindow(window);
    }

    @Override
    public void onRequestFocus(WebView view) {
        if (wrappedClient != null) {
            wrappedClient.onRequestFocus(view);
            return;
        }
        super.onRequestFocus(view);
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        if (wrappedClient != null) {
            wrappedClient.onShowCustomView(view, callback);
            return;
        }
        super.onShowCustomView(view, callback);
    }

    @Override
    public void onHideCustomView() {
        if (wrappedClient != null) {
            wrappedClient.onHideCustomView();
            return;
        }
        super.onHideCustomView();
    }

    /**
     * The app's result is returned as is. A true result means the app's client has taken charge of
     * filePathCallback. The default returns false.
     */
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        if (wrappedClient != null) {
            return wrappedClient.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }
        return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
    }

    /**
     * The request goes to the app's client, or to the default, which denies it. The delegate never
     * decides permissions.
     */
    @Override
    public void onPermissionRequest(PermissionRequest request) {
        if (wrappedClient != null) {
            wrappedClient.onPermissionRequest(request);
            return;
        }
        super.onPermissionRequest(request);
    }

    @Override
    public void onPermissionRequestCanceled(PermissionRequest request) {
        if (wrappedClient != null) {
            wrappedClient.onPermissionRequestCanceled(request);
            return;
        }
        super.onPermissionRequestCanceled(request);
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        if (wrappedClient != null) {
            wrappedClient.onGeolocationPermissionsShowPrompt(origin, callback);
            return;
        }
        super.onGeolocationPermissionsShowPrompt(origin, callback);
    }

    @Override
    public void onGeolocationPermissionsHidePrompt() {
        if (wrappedClient != null) {
            wrappedClient.onGeolocationPermissionsHidePrompt();
            return;
        }
        super.onGeolocationPermissionsHidePrompt();
    }

    /**
     * With no app client, the superclass default is returned, which is null.
     */
    @Override
    public Bitmap getDefaultVideoPoster() {
        if (wrappedClient != null) {
            return wrappedClient.getDefaultVideoPoster();
        }
        return super.getDefaultVideoPoster();
    }

    @Override
    public View getVideoLoadingProgressView() {
        if (wrappedClient != null) {
            return wrappedClient.getVideoLoadingProgressView();
        }
        return super.getVideoLoadingProgressView();
    }

    /**
     * The callback is handed over untouched. This wrapper never invokes it itself.
     */
    @Override
    public void getVisitedHistory(ValueCallback<String[]> callback) {
        if (wrappedClient != null) {
            wrappedClient.getVisitedHistory(callback);
            return;
        }
        super.getVisitedHistory(callback);
    }
}
