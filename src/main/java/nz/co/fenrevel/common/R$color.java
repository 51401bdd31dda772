/*
 * Holds int handles for shared color resources. These are literal static final ints, so Java
 * copies the values into any class that reads them, and callers hold the number itself.
 */
package nz.co.fenrevel.common;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$color {
  public static final int app_background = 2131099692;

  public static final int colorAccent = 2131099783;

  public static final int colorPrimary = 2131099786;

  public static final int default_shimmer_colour = 2131099847;

  public static final int divider = 2131099898;

  public static final int text_disabled_dark = 2131101277;

  public static final int toolbar_navigation_icon_background = 2131101346;

  public static final int toolbar_navigation_icon_tint = 2131101347;
}
