/*
 * Holds integer ids for two drawable resources of the home feature, as compile-time constants.
 */
package nz.co.fenrevel.jobs.feature.home;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$drawable {
  public static final int vd_close_jobs = 2131232711;

  public static final int vd_three_dots = 2131232760;
}
