/*
 * Wraps a layout whose root is one ComposeView; bind casts the supplied view and returns a binding
 * whose getRoot and composeView refer to that same object.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class MarketplaceSellPaymentInfoBoxBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView composeView;

  private MarketplaceSellPaymentInfoBoxBinding(@NonNull ComposeView rootView,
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
  public static MarketplaceSellPaymentInfoBoxBinding bind(@NonNull View rootView) {
    // Since a cast of null does not throw, this check is where a null root is rejected, with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ComposeView composeView = (ComposeView) rootView;

    return new MarketplaceSellPaymentInfoBoxBinding((ComposeView) rootView, composeView);
  }
}
