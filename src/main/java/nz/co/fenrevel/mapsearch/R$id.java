/*
 * Holds constant integer view IDs for the map search package, usable where Android expects an ID,
 * such as findViewById.
 */
package nz.co.fenrevel.mapsearch;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$id {
  public static final int compose_view_listing_card = 2131362538;

  public static final int compose_view_map_switch = 2131362539;

  public static final int compose_view_show_more = 2131362543;

  public static final int list_button = 2131363759;

  public static final int search_map_view = 2131364707;

}
