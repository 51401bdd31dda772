/*
 * Layout resource ID constant that core module code refers to by name.
 */
package nz.co.fenrevel.jobs.core;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$layout {
  public static final int activity_frament_and_slide = 0x7f0d0033;
}
