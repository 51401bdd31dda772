/*
 * Integer resource id constants for the media viewer's drawables; each value is meant for Android
 * resource lookups, not for reading as a number.
 */
package nz.co.fenrevel.common.mediaviewer;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$drawable {
  public static final int basic_arrow_right = 2131231092;

  public static final int error_loading_image_wide = 2131231483;

  public static final int ic_video_play = 2131231968;

  public static final int icon_play = 2131231993;

  public static final int icon_play_up_small = 2131231996;

  public static final int instavid360spin = 2131232010;

  public static final int left_accessory = 2131232049;

  public static final int three_d_tour_grid = 2131232614;
}
