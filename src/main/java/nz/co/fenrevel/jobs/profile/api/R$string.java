/*
 * Holds the int resource identifiers for the strings behind the jobs home profile prompts and the
 * profile tier labels, so code can look the strings up by name.
 */
package nz.co.fenrevel.jobs.profile.api;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
  /**
   * Each add-profile prompt comes as a body and button pair, for skills, summary, work experience
   * and work preferences; the work preference prompt exists in both a singular and a plural form.
   */
  public static final int jobs_home_add_skills_body = 2132019262;

  public static final int jobs_home_add_skills_button = 2132019263;

  public static final int jobs_home_add_summary_body = 2132019264;

  public static final int jobs_home_add_summary_button = 2132019265;

  public static final int jobs_home_add_work_experience_body = 2132019266;

  public static final int jobs_home_add_work_experience_button = 2132019267;

  public static final int jobs_home_add_work_preference_body = 2132019268;

  public static final int jobs_home_add_work_preference_button = 2132019269;

  public static final int jobs_home_add_work_preferences_body = 2132019270;

  public static final int jobs_home_add_work_preferences_button = 2132019271;

  public static final int jobs_home_gold_profile_body = 2132019273;

  public static final int jobs_home_update_profile_button = 2132019276;

  /**
   * The tier labels match the three badge drawables: bronze, gold and silver.
   */
  public static final int profile_tier_bronze = 2132020693;

  public static final int profile_tier_gold = 2132020695;

  public static final int profile_tier_silver = 2132020697;
}
