/*
 * Holds integer string resource IDs used by this package, not the text itself. The text is looked
 * up at run time, for example through Resources.getString, so it follows the device locale.
 * Because the IDs are static final int constants, each is copied into any class that reads it when
 * that class is compiled, so callers must be rebuilt if an ID changes.
 */
package nz.co.fenrevel.jobs.home;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
  public static final int all_jobs = 2132017410;

  /**
   * Each pill label (applied jobs, job profile, salary guide, saved searches) has its own ID, so
   * changing one label's text leaves the others untouched.
   */
  public static final int applied_jobs_pill = 2132017450;

  public static final int choose_category = 2132017911;

  public static final int choose_location = 2132017914;

  public static final int content_desc_back = 2132018043;

  public static final int content_desc_no_saved_searches = 2132018047;

  public static final int default_message = 2132018215;

  public static final int done = 2132018367;

  public static final int error_body = 2132018547;

  public static final int error_header = 2132018583;

  public static final int error_header_recent_searches = 2132018584;

  public static final int job_profile_pill = 2132019245;

  public static final int jobs_empty_recommendation = 2132019258;

  public static final int jobs_header_prefix = 2132019260;

  public static final int jobs_header_suffix = 2132019261;

  public static final int jobs_home_edit_profile_details = 2132019272;

  public static final int jobs_login_prompt_description = 2132019277;

  public static final int jobs_login_prompt_login_cta = 2132019278;

  public static final int jobs_login_prompt_title = 2132019279;

  public static final int locked = 2132019492;

  public static final int no_saved_search_jobs = 2132020104;

  public static final int not_logged_in_and_no_saved_search = 2132020118;

  public static final int profile_created_successfully = 2132020646;

  public static final int profile_cta_title = 2132020647;

  /**
   * The recent_search_default entries cover title, location, pay and job types, each as a separate
   * ID that is looked up on its own.
   */
  public static final int recent_search_default_job_types = 2132020826;

  public static final int recent_search_default_location = 2132020827;

  public static final int recent_search_default_pay = 2132020828;

  public static final int recent_search_default_title = 2132020829;

  /**
   * The hourly and salary entries each come in three forms, or_less, or_more and range, stored as
   * separate IDs rather than one shared string.
   */
  public static final int recent_search_hourly_or_less = 2132020832;

  public static final int recent_search_hourly_or_more = 2132020833;

  public static final int recent_search_hourly_range = 2132020834;

  public static final int recent_search_jump_back_in = 2132020835;

  public static final int recent_search_salary_or_less = 2132020836;

  public static final int recent_search_salary_or_more = 2132020837;

  public static final int recent_search_salary_range = 2132020838;

  public static final int recommended_jobs_stripe_header = 2132020847;

  public static final int reset = 2132020955;

  public static final int retry = 2132020969;

  public static final int salary_guide_pill = 2132020990;

  public static final int saved_searches_pill = 2132021013;

  public static final int search_header = 2132021030;

  public static final int search_within_jobs = 2132021079;

  public static final int see_all_jobs = 2132021096;

  public static final int see_jobs = 2132021100;

  public static final int unlock_my_profile = 2132021744;

  /**
   * Four visibility entries follow (full, none, partial and unknown), each a distinct ID.
   */
  public static final int visibility_full = 2132021845;

  public static final int visibility_none = 2132021846;

  public static final int visibility_partial = 2132021847;

  public static final int visibility_unknown = 2132021848;
}
