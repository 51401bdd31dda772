/*
 * Holds int IDs of quantity strings, whose text depends on a count, kept apart from plain strings
 * with similar names.
 */
package nz.co.fenrevel.watchlist;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$plurals {
    public static final int failed_to_add = 2131886103;
    public static final int listings_added_to_collection = 2131886123;
    public static final int listings_count = 2131886124;
    public static final int listings_deleted_from_everywhere = 2131886125;
    /**
     * The singular listing_removed_from_watchlist in R$string is a different resource with its own
     * ID.
     */
    public static final int listings_removed_from_watchlist = 2131886127;
    public static final int open_homes_count = 2131886139;
}
