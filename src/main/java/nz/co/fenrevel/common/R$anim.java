/*
 * Holds int handles for the fade_in and fade_out animation resources.
 */
package nz.co.fenrevel.common;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$anim {
  public static final int fade_in = 0x7f010024;

  public static final int fade_out = 0x7f010026;
}
