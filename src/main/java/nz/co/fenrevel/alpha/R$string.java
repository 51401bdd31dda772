/*
 * Holds compile-time int constants naming string entries for the alpha package, many in sets with
 * a base name plus _help, _subtitle or _title, such as get_update, get_update_help and
 * get_update_subtitle. Values rise with the alphabetical order of the names; for example,
 * more_info is 2132019815 and opt_in_to_testing is 2132020254.
 */
package nz.co.fenrevel.alpha;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
    public static final int get_update = 2132018986;
    public static final int get_update_help = 2132018987;
    public static final int get_update_subtitle = 2132018988;
    public static final int join_google_group_help = 2132019289;
    public static final int join_google_group_subtitle = 2132019290;
    public static final int join_google_group_title = 2132019291;
    public static final int more_info = 2132019815;
    public static final int opt_in_to_testing = 2132020254;
    public static final int opt_in_to_testing_help = 2132020255;
    public static final int opt_in_to_testing_subtitle = 2132020256;
    public static final int opt_out_of_testing = 2132020257;
    public static final int opt_out_of_testing_subtitle = 2132020258;
    public static final int uninstall_subtitle = 2132021739;
    public static final int uninstall_title = 2132021740;
}
