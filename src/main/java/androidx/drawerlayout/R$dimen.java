/*
 * Holds a single integer resource identifier constant for a dimension resource.
 */
package androidx.drawerlayout;

public final class R$dimen {
    public static final int def_drawer_elevation = 2131165390;
}
