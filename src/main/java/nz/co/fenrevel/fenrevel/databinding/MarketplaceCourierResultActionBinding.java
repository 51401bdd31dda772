/*
 * Binds a layout whose root view is itself a MaterialButton, so rootView and courierResultsButton
 * hold the same button and bind needs no lookup by id.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class MarketplaceCourierResultActionBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton courierResultsButton;

  private MarketplaceCourierResultActionBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton courierResultsButton) {
    this.rootView = rootView;
    this.courierResultsButton = courierResultsButton;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceCourierResultActionBinding bind(@NonNull View rootView) {
    // A null root is rejected with the message rootView before any cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root that is not a MaterialButton throws ClassCastException here.
    MaterialButton courierResultsButton = (MaterialButton) rootView;
    return new MarketplaceCourierResultActionBinding((MaterialButton) rootView, courierResultsButton);
  }
}
