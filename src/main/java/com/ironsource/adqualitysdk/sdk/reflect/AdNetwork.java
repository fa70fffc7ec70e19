/*
 * Describes one ad network the SDK can watch. It names the network's main SDK class twice: once as
 * a direct class reference and once as a name, which allows a look-up by name when a direct
 * reference would fail. createBridge supplies the AdBase bridge that the SDK uses on the network.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

/**
 * Tells about one ad network that the SDK can watch: whether its SDK is in the app (by its main class),
 * its names, and the bridge that the SDK uses on it.
 */
public interface AdNetwork {

    /**
     * @return the network's main SDK class, referenced directly (fails when the network's SDK is absent)
     */
    Class getSdkClass();

    Descriptors.NamePair getNames();

    /**
     * @return a new bridge of the SDK to the network
     */
    AdBase createBridge();

    /**
     * The network's name; getNames returns the NamePair that goes with it.
     */
    String getName();

    /**
     * @return the name of the network's main SDK class, for a look-up by name
     */
    String getClassName();
}
