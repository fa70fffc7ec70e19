/*
 * Exposes one permission name string as a constant for other code to reference.
 */
package com.eltelor.riskbigscreen;

public final class Manifest {

    public static final class permission {

        public static final java.lang.String C2D_MESSAGE = "com.eltelor.riskbigscreen.permission.C2D_MESSAGE";
    }
}
