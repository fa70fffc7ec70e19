// Stand-in for Login with Amazon's RequestContext: ties sign-in requests to a context and to the
// listener that receives their results.
package com.amazon.identity.auth.device.api.workflow;

import android.content.Context;

import com.amazon.identity.auth.device.api.authorization.AuthorizeListener;

public class RequestContext {
    private final Context context;
    private AuthorizeListener listener;

    private RequestContext(Context context) {
        this.context = context;
    }

    public static RequestContext create(Context context) {
        return new RequestContext(context);
    }

    public void registerListener(AuthorizeListener listener) {
        this.listener = listener;
    }

    public AuthorizeListener getListener() {
        return listener;
    }

    public Context getContext() {
        return context;
    }

    /** The stand-in signs in without a screen of its own, so there is no result left to deliver here. */
    public void onResume() {
    }
}
