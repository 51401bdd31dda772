/*
 * Holds a single integer resource identifier constant for a theme attribute.
 */
package androidx.drawerlayout;

public final class R$attr {
    public static final int drawerLayoutStyle = 2130969105;
}
