/*
 * String resource ids for the job application flow: question loading errors and prompts,
 * submission confirmations, confirm dialog texts, listing-age labels, profile visibility info and
 * a generic HTTP error.
 */
package nz.co.fenrevel.jobs.apply;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
  public static final int an_error_in_retrieving_the_application_questions_has_occurred = 0x7f140113;

  public static final int application_sent = 0x7f140127;

  public static final int back_to_listing = 0x7f140175;

  public static final int error_generic_http = 0x7f140596;

  public static final int here_are_some_similar_jobs_you_might_also_want_to_check_out = 0x7f140749;

  /**
   * Today, yesterday and days-ago are three separate ids, so the text shown is chosen by the code
   * that reads them.
   */
  public static final int jobListedDaysAgo = 0x7f14081d;

  public static final int jobListedToday = 0x7f14081e;

  public static final int jobListedYesterday = 0x7f14081f;

  public static final int job_application_submitted_successfully = 0x7f140828;

  public static final int jobsApplyConfirmCancel = 0x7f140831;

  public static final int jobsApplyConfirmMessage = 0x7f140832;

  public static final int jobsApplyConfirmSubmit = 0x7f140833;

  /**
   * The different-name confirm has both a title and a message id, while the plain confirm has only
   * a message id beside the cancel and submit ids.
   */
  public static final int jobsApplyConfirmWithDifferentNameMessage = 0x7f140834;

  public static final int jobsApplyConfirmWithDifferentNameTitle = 0x7f140835;

  public static final int jobs_profile_visibility_to_employer_default_info = 0x7f140851;

  public static final int jobs_profile_visibility_to_employer_info = 0x7f140852;

  public static final int please_answer_these_questions_and_continue_with_your_application = 0x7f140d13;

  public static final int please_make_a_selection = 0x7f140d17;

  public static final int questions_from_the_employer = 0x7f140e24;
}
