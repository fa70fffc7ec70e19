/*
 * Compares the class's simple name at run time with a literal copy of its source name; the two
 * differ only if a build tool renamed the class, and isEnabled then reports true.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

/**
 * Tells whether the app's classes were renamed when it was built (minified), in which case a class
 * cannot be found by its source name and must be reached through a direct reference.
 */
public final class Prode {

    private static final String SOURCE_NAME = "Prode";

    private Prode() {
    }

    public static boolean isEnabled() {
        return !SOURCE_NAME.equals(Prode.class.getSimpleName());
    }
}
