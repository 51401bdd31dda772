/*
 * String resource ID constants that carousel code passes to Android resource lookups instead of
 * hard-coded text. Because each is a compile-time constant, its value is inlined into any class
 * that reads it.
 */
package nz.co.fenrevel.jobs.carousel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
  public static final int contract = 0x7f14039e;

  public static final int full_time = 0x7f140717;

  public static final int job_listed_days_ago = 0x7f14082a;

  public static final int job_listed_today = 0x7f14082b;

  public static final int job_listed_yesterday = 0x7f14082c;

  public static final int part_time = 0x7f140c4c;

  public static final int permanent = 0x7f140c97;

  public static final int see_all = 0x7f140f65;

  public static final int see_all_job_recommendations = 0x7f140f67;

  public static final int see_all_recommended_jobs = 0x7f140f6a;

  public static final int watchlist = 0x7f14125f;
}
