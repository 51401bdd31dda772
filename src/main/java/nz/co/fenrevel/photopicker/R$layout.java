/*
 * Layout resource IDs for the photo picker. PhotoPickerBinding.inflate loads photo_picker by this
 * value.
 */
package nz.co.fenrevel.photopicker;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$layout {
  public static final int photo_picker = 2131559290;

  public static final int photo_picker_small_photo = 2131559291;
}
