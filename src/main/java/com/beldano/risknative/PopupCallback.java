/*
 * Receives the integer code of the button a popup reports.
 */
package com.beldano.risknative;

public interface PopupCallback
{
    void OnResponse(int buttonID);
}
