/*
 * Int resource ID of the bottom sheet dialog theme style for this package.
 */
package nz.co.fenrevel.wrapper.auth;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$style {
  public static final int Theme_Wrapper_BottomSheetDialog = 2132083851;
}
