/*
 * Integer identifiers of the string resources this package reads, passed to calls such as
 * getString to fetch the localized text. The constants hold only ids, never the text itself.
 */
package nz.co.fenrevel.fenrevel.ui;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
    public static final int back_button = 2132017523;
    public static final int count_format = 2132018092;
    public static final int feedback_new = 2132018812;
    public static final int member_profile_no_feedback = 2132019767;
    public static final int percent_positive = 2132020371;
    public static final int play_video = 2132020498;
    public static final int see_all = 2132021093;
    public static final int share_listing = 2132021230;
    public static final int watchlist = 2132021855;
}
