/*
 * Wraps a layout whose root is itself the Compose host view. bind does no child lookup and only
 * casts the root, so getRoot() and successComposeView return the same object.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class MarketplaceSellSuccessDisclaimerBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView successComposeView;

  private MarketplaceSellSuccessDisclaimerBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView successComposeView) {
    this.rootView = rootView;
    this.successComposeView = successComposeView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceSellSuccessDisclaimerBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" rather than later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ComposeView throws ClassCastException here.
    ComposeView successComposeView = (ComposeView) rootView;
    return new MarketplaceSellSuccessDisclaimerBinding((ComposeView) rootView,
        successComposeView);
  }
}
