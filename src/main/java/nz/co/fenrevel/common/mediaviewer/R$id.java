/*
 * Integer view id constants for locating views in the media viewer's layouts, such as image views,
 * progress bars, the thumbnail list, the image pager, overlays and the player views. The values
 * only identify views, so they should not be compared or computed with.
 */
package nz.co.fenrevel.common.mediaviewer;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$id {
  public static final int foreground_imageview = 2131363289;

  public static final int instavid360thumbnailoverlay = 2131363529;

  public static final int media_imageview = 2131363934;

  public static final int overlay = 2131364212;

  public static final int photo_selector = 2131364317;

  public static final int progressBar = 2131364440;

  public static final int recycler_view_thumbnails = 2131364534;

  public static final int three_d_tour_overlay = 2131365279;

  public static final int thumbnail_progressBar = 2131365281;

  public static final int video_thumbnail = 2131365467;

  public static final int viewPagerImages = 2131365485;

  public static final int vimeoPlayer = 2131365527;

  public static final int youtube_player_view = 2131365592;
}
