/*
 * Holds the integer resource id of the menu_config menu resource, used when inflating that menu.
 */
package nz.co.fenrevel.konfigure.android;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$menu {
  public static final int menu_config = 2131689476;
}
