/*
 * Wraps a layout whose root is itself a ComposeView, so bind looks nothing up by id and the same
 * view becomes both the root and the composeView field.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class FindabilityMarketplaceSellSuggestedCategoriesBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView composeView;

  private FindabilityMarketplaceSellSuggestedCategoriesBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static FindabilityMarketplaceSellSuggestedCategoriesBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, a null root would otherwise pass through both casts and be
    // stored, so it is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ComposeView fails here with ClassCastException.
    ComposeView composeView = (ComposeView) rootView;

    return new FindabilityMarketplaceSellSuggestedCategoriesBinding((ComposeView) rootView, composeView);
  }
}
