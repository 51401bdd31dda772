/*
 * Wraps a layout whose root view is itself a Chip; bind casts the given view and stores that one
 * object both as the root and as attributeChip.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.norbenex.Chip;

@Instrumented
public final class MarketplaceSellAttributeBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  @NonNull
  public final Chip attributeChip;

  private MarketplaceSellAttributeBinding(@NonNull Chip rootView, @NonNull Chip attributeChip) {
    this.rootView = rootView;
    this.attributeChip = attributeChip;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceSellAttributeBinding bind(@NonNull View rootView) {
    // Casting null does not throw in Java, so without this check a null root would be stored in
    // both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Chip attributeChip = (Chip) rootView;

    return new MarketplaceSellAttributeBinding((Chip) rootView, attributeChip);
  }
}
