/*
 * Declares the app's cloud-message permission name as a compile-time string constant.
 */
package com.talvelia.JesusAdrianRomero;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.talvelia.JesusAdrianRomero.permission.C2D_MESSAGE";
    }
}
