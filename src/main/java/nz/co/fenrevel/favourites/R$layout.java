/*
 * Holds the layout resource ids of the favourites package, the handles passed to inflation calls
 * such as LayoutInflater.inflate.
 */
package nz.co.fenrevel.favourites;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$layout {
  public static final int dialog_onboarding_favourited_search = 2131558821;

  public static final int update_favourites_dialog = 2131559418;

  public static final int update_favourites_dialog_new = 2131559419;

  public static final int update_favourites_radio_button = 2131559420;
}
