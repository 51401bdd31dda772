/*
 * Integer identifiers for plural resources covering bid, view and watcher counts and closing times
 * in minutes or seconds.
 */
package nz.co.fenrevel.search.info;

public final class R$plurals {
    public static final int bid_count = 2131886083;
    public static final int listing_closing_time_minutes = 2131886115;
    public static final int listing_closing_time_seconds = 2131886116;
    public static final int view_count = 2131886173;
    public static final int watchers_count = 2131886174;
}
