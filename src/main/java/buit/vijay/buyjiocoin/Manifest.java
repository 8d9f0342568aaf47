/*
 * Exposes the app's C2D_MESSAGE permission name as a compile-time string constant.
 */
package buit.vijay.buyjiocoin;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "buit.vijay.buyjiocoin.permission.C2D_MESSAGE";
    }
}
