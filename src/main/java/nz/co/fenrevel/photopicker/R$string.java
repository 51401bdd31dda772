/*
 * String resource IDs for the photo picker module. These are numeric handles that are turned into
 * text through Resources.
 */
package nz.co.fenrevel.photopicker;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
  public static final int button_try_again = 2132017730;

  public static final int delete_photos = 2132018238;

  public static final int image_upload_failed = 2132019150;
}
