/*
 * Holds the integer resource ids of this module's drawables, so code can refer to each image by
 * its field name.
 */
package nz.co.fenrevel.property_track_home;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$drawable {
  /**
   * Each field is static final but is only assigned in the static block, so it is not a
   * compile-time constant. Callers read the value at run time instead of inlining the number.
   */
  public static final int empty_state_blurple;

  public static final int graph;

  public static final int home_listing;

  public static final int house_img;

  public static final int key_house_dark;

  public static final int key_house_light;

  public static final int resene_logo;

  public static final int resene_paint_background;

  public static final int sold_property_placeholder;

  public static final int tick_framed_24;

  public static final int track_home_empty_state;

  public static final int track_home_reason;

  static {
    // The ids rise in step with the alphabetical order of the names, from 2131231460 to
    // 2131232637. Each value must equal the id of the packaged resource, or the name will resolve
    // to a different image.
    empty_state_blurple = 2131231460;
    graph = 2131231624;
    home_listing = 2131231661;
    house_img = 2131231681;
    key_house_dark = 2131232036;
    key_house_light = 2131232037;
    resene_logo = 2131232380;
    resene_paint_background = 2131232381;
    sold_property_placeholder = 2131232503;
    tick_framed_24 = 2131232625;
    track_home_empty_state = 2131232636;
    track_home_reason = 2131232637;
  }
}
