/*
 * Application class whose only role is to inherit multidex support from MultiDexApplication.
 */
package com.beldano.unitynative;

import androidx.multidex.MultiDexApplication;

public class MainApplication extends MultiDexApplication {
}
