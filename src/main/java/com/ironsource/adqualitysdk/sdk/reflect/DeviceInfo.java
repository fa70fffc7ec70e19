package com.ironsource.adqualitysdk.sdk.reflect;

/**
 * Facts about the app that DeviceInfoProvider gathers, as the scripts read them: two numbers, the
 * time the app was launched and one more time value.
 */
public final class DeviceInfo {
    private final int packageName;
    private final int versionName;
    private final long launchTime;
    private final long versionCode;

    public DeviceInfo(int packageName, int versionName, long launchTime, long versionCode) {
        this.packageName = packageName;
        this.versionName = versionName;
        this.launchTime = launchTime;
        this.versionCode = versionCode;
    }

    public int getPackageName() {
        return packageName;
    }

    public int getVersionName() {
        return versionName;
    }

    public long getLaunchTime() {
        return launchTime;
    }

    public long getVersionCode() {
        return versionCode;
    }
}
