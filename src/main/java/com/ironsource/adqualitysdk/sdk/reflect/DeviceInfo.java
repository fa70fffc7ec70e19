package com.ironsource.adqualitysdk.sdk.reflect;

/**
 * Facts about the app that DeviceInfoProvider gathers, as the scripts read them: two numbers, the
 * time the app was launched and one more time value.
 */
public final class DeviceInfo {
    private final int firstNumber;
    private final int secondNumber;
    private final long launchTime;
    private final long versionCode;

    public DeviceInfo(int firstNumber, int secondNumber, long launchTime, long versionCode) {
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
        this.launchTime = launchTime;
        this.versionCode = versionCode;
    }

    public int getFirstNumber() {
        return firstNumber;
    }

    public int getSecondNumber() {
        return secondNumber;
    }

    public long getLaunchTime() {
        return launchTime;
    }

    public long getVersionCode() {
        return versionCode;
    }
}
