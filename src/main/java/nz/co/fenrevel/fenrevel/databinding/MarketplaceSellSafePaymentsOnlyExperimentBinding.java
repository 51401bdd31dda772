/*
 * Wraps a layout made of one ComposeView. bind casts the given root and stores the same object
 * both as the root from getRoot and as the public descComposeView field.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class MarketplaceSellSafePaymentsOnlyExperimentBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  /**
   * Same object as the root, so whatever content is set on it fills the whole layout.
   */
  @NonNull
  public final ComposeView descComposeView;

  private MarketplaceSellSafePaymentsOnlyExperimentBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView descComposeView) {
    this.rootView = rootView;
    this.descComposeView = descComposeView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceSellSafePaymentsOnlyExperimentBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts and be stored, since casting null never
    // throws in Java.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ComposeView descComposeView = (ComposeView) rootView;

    return new MarketplaceSellSafePaymentsOnlyExperimentBinding((ComposeView) rootView,
        descComposeView);
  }
}
