/*
 * Holds int handles for the Text, Theme and Theme_FenreVel style resources, including its Dialog
 * variant.
 */
package nz.co.fenrevel.common;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$style {
  public static final int Text = 2132083456;

  public static final int Theme = 2132083673;

  public static final int Theme_FenreVel = 2132083817;

  public static final int Theme_FenreVel_Dialog = 2132083822;
}
