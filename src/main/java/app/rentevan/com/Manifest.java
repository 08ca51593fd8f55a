/*
 * Declares the app's C2D_MESSAGE permission name as a constant string.
 */
package app.rentevan.com;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "app.rentevan.com.permission.C2D_MESSAGE";
    }
}
