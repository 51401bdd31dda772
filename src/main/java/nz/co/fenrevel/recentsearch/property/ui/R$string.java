/*
 * Integer resource IDs for the empty recent-search title and subtitles, with a separate subtitle
 * whose name marks the not-logged-in case.
 */
package nz.co.fenrevel.recentsearch.property.ui;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
    public static final int no_recent_search_sub_title = 2132020096;
    public static final int no_recent_search_sub_title_not_logged_in = 2132020097;
    public static final int no_recent_search_title = 2132020098;
}
