/*
 * Wraps a layout whose root is a PhotoPicker; the binding exposes no named field, so the picker is
 * reached only through getRoot.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.photopicker.view.PhotoPicker;

@Instrumented
public final class MarketplaceSellPhotoGridBinding implements ViewBinding {
  @NonNull
  private final PhotoPicker rootView;

  private MarketplaceSellPhotoGridBinding(@NonNull PhotoPicker rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PhotoPicker getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceSellPhotoGridBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a PhotoPicker fails here with ClassCastException.
    return new MarketplaceSellPhotoGridBinding((PhotoPicker) rootView);
  }
}
