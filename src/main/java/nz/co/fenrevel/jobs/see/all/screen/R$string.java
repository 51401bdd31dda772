/*
 * Holds integer resource identifiers, as compile-time constants, for the strings this package
 * refers to, named for error, refresh, watchlist, job-type and listing-date text.
 */
package nz.co.fenrevel.jobs.see.all.screen;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
  public static final int a_problem_occurred = 2132017157;

  public static final int contract = 2132018078;

  public static final int full_time = 2132018967;

  public static final int part_time = 2132020300;

  public static final int permanent = 2132020375;

  public static final int recommendedJobListedToday = 2132020844;

  public static final int recommendedJobListedYesterday = 2132020845;

  public static final int refresh = 2132020853;

  public static final int watchlist = 2132021855;
}
