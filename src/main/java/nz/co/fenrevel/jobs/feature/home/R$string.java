/*
 * Holds integer ids for the home feature's string resources. Code gets the text by passing one of
 * these ids to Android's resource lookup, such as getString, rather than by using the number
 * itself.
 */
package nz.co.fenrevel.jobs.feature.home;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
  public static final int attribute_value_ft = 2132017497;

  public static final int attribute_value_pt = 2132017499;

  public static final int attribute_value_tmp = 2132017500;

  public static final int defaultJobTypeOnSearchesCard = 2132018211;

  public static final int defaultKeywordOnSearchesCard = 2132018212;

  public static final int favourite_option_daily_info = 2132018762;

  public static final int favourite_option_every_3_days_info = 2132018764;

  public static final int favourite_option_never_info = 2132018766;

  public static final int favourite_option_weekly_info = 2132018768;

  public static final int keywordWithDecoration = 2132019293;
}
