/*
 * Integer layout resource ids for inflating the full-screen photo viewer, the photo and video
 * fragments, and the video thumbnail view.
 */
package nz.co.fenrevel.common.mediaviewer;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$layout {
  public static final int fragment_full_screen_photo_viewer = 2131558923;

  public static final int fragment_photo_media = 2131558954;

  public static final int fragment_video_media_vimeo = 2131558990;

  public static final int fragment_video_media_youtube = 2131558991;

  public static final int view_image_viewer_video_thumbnail = 2131559435;
}
