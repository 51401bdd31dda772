/*
 * Holds two animation resource ID constants that core module code refers to by name.
 */
package nz.co.fenrevel.jobs.core;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$anim {
  public static final int slide_in_right_application = 0x7f01004e;

  public static final int slide_out_right_application = 0x7f010057;
}
