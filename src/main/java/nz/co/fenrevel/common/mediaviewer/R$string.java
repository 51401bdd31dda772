/*
 * Integer string resource ids for media viewer text; resolve each through resources to get the
 * displayed text rather than using the number itself.
 */
package nz.co.fenrevel.common.mediaviewer;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
  public static final int _3d_tour = 2132017154;

  public static final int error_loading_image = 2132018591;

  public static final int instavid_overlay_text = 2132019175;

  public static final int listing_image = 2132019430;

  public static final int listing_video = 2132019460;

  public static final int no_media_found = 2132020088;
}
