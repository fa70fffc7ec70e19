/*
 * Interface only: an implementer receives one call per view per transition, with that view as the
 * sole argument.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.view.View;

/**
 * Listener of ViewVisibilityTracker: told of each view that appears on the screen and of each one
 * that goes.
 */
public interface ViewVisibilityListener {

    void onViewAdded(View view);

    void onViewRemoved(View view);
}
