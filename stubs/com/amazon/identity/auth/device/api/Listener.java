// Stand-in for Login with Amazon's Listener: the answer of an asynchronous sign-in call.
package com.amazon.identity.auth.device.api;

public interface Listener<T, U> {
    void onSuccess(T result);

    void onError(U error);
}
