/*
 * Wraps a layout consisting solely of a ComposeView; bind casts the given root and keeps that same
 * object as both the root and composeView, so content set through either field lands on one view.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class MarketplaceSellCategorySelectComposeBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView composeView;

  private MarketplaceSellCategorySelectComposeBinding(@NonNull ComposeView rootView,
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
  public static MarketplaceSellCategorySelectComposeBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check is what turns a null root into an
    // exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ComposeView composeView = (ComposeView) rootView;

    return new MarketplaceSellCategorySelectComposeBinding((ComposeView) rootView, composeView);
  }
}
