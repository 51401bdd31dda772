/*
 * Holds named int constants for the about feature's text: the screen title and version label, the
 * acknowledgements heading, the feedback email subject and body, an error for a website URL that
 * is not found, and the internal testing opt-in and opt-out cell titles.
 */
package nz.co.fenrevel.feature.about;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {

    public static final int account_about_title = 0x7f14003f;

    public static final int account_about_version = 0x7f140040;

    public static final int acknowledgements = 0x7f140089;

    public static final int error_opening_website_url_not_found = 0x7f1405bd;

    public static final int feedback_email_body = 0x7f140673;

    public static final int feedback_email_subject = 0x7f140674;

    public static final int internal_testing_opt_in_cell_title = 0x7f1407ea;

    public static final int internal_testing_opt_out_cell_title = 0x7f1407eb;
}
