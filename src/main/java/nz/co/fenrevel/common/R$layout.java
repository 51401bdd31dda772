/*
 * Holds int handles for the dialog_generic and spinner_dropdown_item layouts.
 */
package nz.co.fenrevel.common;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$layout {
  public static final int dialog_generic = 2131558817;

  public static final int spinner_dropdown_item = 2131559372;
}
