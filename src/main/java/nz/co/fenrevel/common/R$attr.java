/*
 * Holds the int handle for the tmcColorIconTint attribute.
 */
package nz.co.fenrevel.common;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$attr {
  public static final int tmcColorIconTint = 2130970379;
}
