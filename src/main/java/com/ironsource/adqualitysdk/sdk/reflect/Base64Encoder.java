/*
 * Turns raw bytes into one line of Base64 text through Android's Base64 utility, and its private
 * constructor keeps the class from being instantiated.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import android.util.Base64;

/**
 * Encodes the scripts that WebViewHelper runs in a web view, for the address that it loads.
 */
public final class Base64Encoder {

    private Base64Encoder() {
    }

    /**
     * @return the bytes in Base64, on one line
     */
    public static String encode(byte[] bytes) {
        // NO_WRAP leaves out the line breaks that the default flag adds every 76 characters, so
        // the text stays on one line.
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
