/*
 * Severity levels for MainActivity.Log, each with a fixed integer from 0 to 2.
 */
package com.beldano.unitynative;

public enum LogType
{
    Debug(0), Warning(1), Error(2);

    private final int value;

    LogType(int value)
    {
        this.value = value;
    }

    public int GetValue()
    {
        return value;
    }
}
