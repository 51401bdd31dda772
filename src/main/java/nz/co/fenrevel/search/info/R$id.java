/*
 * Integer identifiers for views named for bid, view and watcher counts, a divider between views
 * and watchers, and a count footer layout.
 */
package nz.co.fenrevel.search.info;

public final class R$id {
    public static final int bidsTextView = 2131362144;
    public static final int countFooterLayout = 2131362636;
    public static final int viewsAndWatchersDivider = 2131365519;
    public static final int viewsTextView = 2131365520;
    public static final int watchersTextView = 2131365543;
}
