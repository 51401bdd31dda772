/*
 * Holds the integer resource id for the color named color_divider, for use with color lookups.
 */
package nz.co.fenrevel.konfigure.android;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$color {
  public static final int color_divider = 2131099794;
}
