/*
 * Holds the single style resource id of the environment switcher package.
 */
package nz.co.fenrevel.environment.switcher;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$style {
  public static final int Theme_Wrapper_BottomSheetDialog = 2132083851;
}
