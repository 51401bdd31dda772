/*
 * Lists string resource identifiers used by the jobs screens as int constants. Code can then load
 * text such as error messages, salary guide labels, listing-age phrases and share text by name.
 * The values are opaque ids; the text itself lives in the resources they point to.
 */
package nz.co.fenrevel.jobs.pca;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
  public static final int activity_not_found = 2132017293;

  public static final int applied = 2132017448;

  public static final int average = 2132017520;

  public static final int back_button_desc = 2132017524;

  public static final int be_early_applicant = 2132017555;

  public static final int closing_soon = 2132017954;

  public static final int current_salary_band = 2132018162;

  /**
   * down and up, like low and high further on, are separate short labels rather than one string
   * with a parameter.
   */
  public static final int down = 2132018369;

  public static final int error = 2132018544;

  public static final int error_body = 2132018547;

  public static final int filter_desc = 2132018827;

  public static final int graphTitle = 2132019007;

  public static final int high = 2132019020;

  public static final int job_category = 2132019241;

  public static final int listed_on = 2132019400;

  /**
   * One of three listing-age strings, alongside the today and yesterday entries below.
   */
  public static final int listing_listed_days_ago = 2132019432;

  public static final int listing_listed_today = 2132019434;

  public static final int listing_listed_yesterday = 2132019436;

  public static final int loading = 2132019468;

  public static final int low = 2132019504;

  /**
   * Paired with percentageIncrease below. Both use camelCase names, as graphTitle does, unlike
   * most entries here.
   */
  public static final int percentageDecrease = 2132020373;

  public static final int percentageIncrease = 2132020374;

  public static final int quick_apply = 2132020775;

  public static final int region = 2132020866;

  public static final int salary_guide = 2132020989;

  public static final int salary_in = 2132020991;

  public static final int search_desc = 2132021026;

  public static final int search_salaries = 2132021074;

  public static final int see_all = 2132021093;

  public static final int share_chooser_title = 2132021227;

  public static final int share_desc = 2132021229;

  public static final int share_salary_guide_text = 2132021233;

  public static final int snapshot_salaries_text = 2132021301;

  public static final int source = 2132021353;

  public static final int sub_category = 2132021403;

  public static final int top_paid_jobs_title = 2132021628;

  public static final int top_regions_desc = 2132021630;

  public static final int up = 2132021749;

  public static final int watchlist = 2132021855;
}
