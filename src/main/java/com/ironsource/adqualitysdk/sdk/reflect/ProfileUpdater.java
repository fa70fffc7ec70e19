/*
 * Keeps one process-wide instance, made on the first getInstance call. The method is synchronized,
 * so racing first calls still create only one, and the Context passed in is not stored.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.content.Context;

/**
 * Updates the stored profile when the SDK shuts down. Its work is not in this source.
 */
public final class ProfileUpdater {
    private static ProfileUpdater instance;

    private ProfileUpdater() {
    }

    public static synchronized ProfileUpdater getInstance(Context context) {
        if (instance == null) {
            instance = new ProfileUpdater();
        }
        return instance;
    }

    public final void update() {
        throw new UnsupportedOperationException();
    }
}
