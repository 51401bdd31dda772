/*
 * Lists constant integer resource IDs for drawables in the map search package, including plain,
 * bulk and selected variants of srp_map_pin.
 */
package nz.co.fenrevel.mapsearch;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$drawable {
  public static final int ic_near_me = 2131231884;

  public static final int no_photo_property_small = 2131232258;

  public static final int srp_map_pin = 2131232527;

  public static final int srp_map_pin_bulk = 2131232528;

  public static final int srp_map_pin_bulk_selected = 2131232529;

  public static final int srp_map_pin_selected = 2131232530;

}
