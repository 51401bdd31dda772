/*
 * Holds a single integer identifier for a color resource named listing_leading.
 */
package nz.co.fenrevel.search.info;

public final class R$color {
    public static final int listing_leading = 2131100039;
}
