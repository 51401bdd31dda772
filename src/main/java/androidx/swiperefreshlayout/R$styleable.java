/*
 * Holds a one-entry attribute ID array and the index of its only entry.
 */
package androidx.swiperefreshlayout;

public final class R$styleable {
    public static final int[] SwipeRefreshLayout = {2130970192};
    public static final int SwipeRefreshLayout_swipeRefreshLayoutProgressSpinnerBackgroundColor = 0;
}
