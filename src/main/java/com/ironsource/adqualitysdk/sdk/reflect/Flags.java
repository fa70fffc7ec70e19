/*
 * Mutable holder that callers fill before build. enabled, network and placement are set through
 * setters. revenue has no setter and is written only through dispatch, which casts args[0] and
 * unboxes args[1], so a null revenue or a wrong type there throws instead of storing anything.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import org.json.JSONObject;

/**
 * Collects a custom mediation revenue for its event. The event's keys are hidden strings, which
 * this project does not have, so build throws.
 */
public final class Flags {
    private boolean enabled;
    private double revenue;
    private String network;
    private String placement;

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * args: the Flags and the revenue as a Double.
     */
    public static Object dispatch(Object[] args, int selector, int complement, int noise) {
        ((Flags) args[0]).revenue = (Double) args[1];
        return null;
    }

    public final void setNetwork(String network) {
        this.network = network;
    }

    public final void setPlacement(String placement) {
        this.placement = placement;
    }

    public final JSONObject build() {
        throw new UnsupportedOperationException();
    }
}
