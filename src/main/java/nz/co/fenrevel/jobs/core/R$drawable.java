/*
 * Holds two drawable resource ID constants that core module code refers to by name.
 */
package nz.co.fenrevel.jobs.core;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$drawable {
  public static final int vd_back = 0x7f0807ae;

  public static final int vd_jobs_navigation_icon = 0x7f0807e1;
}
