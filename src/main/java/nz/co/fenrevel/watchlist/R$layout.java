/*
 * Gives int IDs for five watchlist layouts, and the two native ad layouts, compact at 2131559256
 * and wide at 2131559258, are distinct resources.
 */
package nz.co.fenrevel.watchlist;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$layout {
    public static final int fragment_create_collection = 2131558903;
    public static final int fragment_split_view_container = 2131558986;
    public static final int fragment_watchlist_collection_container = 2131558992;
    public static final int native_ad_watchlist_compact = 2131559256;
    public static final int native_ad_watchlist_wide = 2131559258;
}
