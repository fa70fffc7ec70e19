/*
 * Keeps one lazily created, shared provider through which device information is first attached and
 * later read with getDeviceInfo.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

/**
 * Source of device information, attached when the SDK starts. Its work is not in this source.
 */
public final class DeviceInfoProvider {
    /**
     * Stays null until the first getInstance call creates it.
     */
    private static DeviceInfoProvider instance;

    private DeviceInfoProvider() {
    }

    /**
     * Synchronized so that two first callers cannot each create an instance.
     */
    public static synchronized DeviceInfoProvider getInstance() {
        if (instance == null) {
            instance = new DeviceInfoProvider();
        }
        return instance;
    }

    public final void attach() {
        throw new UnsupportedOperationException();
    }

    /**
     * @return what attach gathered; like attach, its work is not in this source
     */
    public final DeviceInfo getDeviceInfo() {
        throw new UnsupportedOperationException();
    }
}
