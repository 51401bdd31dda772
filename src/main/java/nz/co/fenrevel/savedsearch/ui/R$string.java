/*
 * Constant string resource IDs for this UI package. Each is an int key that Android resolves to
 * localized text at runtime, covering titles, saved-search empty states, new-listing labels and
 * actions such as see all.
 */
package nz.co.fenrevel.savedsearch.ui;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
    public static final int _50_new = 2132017155;

    public static final int _50_new_v2 = 2132017156;

    public static final int new_listings = 2132020050;

    public static final int no_new_listings = 2132020092;

    public static final int no_saved_search_login = 2132020105;

    public static final int no_saved_search_property = 2132020108;

    public static final int no_saved_search_title = 2132020109;

    public static final int no_saved_search_unauthenticated = 2132020110;

    public static final int save_your_search = 2132021009;

    public static final int saved_search_title = 2132021012;

    public static final int see_all = 2132021093;
}
