/*
 * Wraps a layout made of a single ComposeView; bind casts the given root and stores it both as the
 * root and as composeViewPaymentOptionsWarningBox, so the two always refer to one object.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class MarketplaceSellPaymentOptionsWarningBoxBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView composeViewPaymentOptionsWarningBox;

  private MarketplaceSellPaymentOptionsWarningBoxBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView composeViewPaymentOptionsWarningBox) {
    this.rootView = rootView;
    this.composeViewPaymentOptionsWarningBox = composeViewPaymentOptionsWarningBox;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceSellPaymentOptionsWarningBoxBinding bind(@NonNull View rootView) {
    // A null root would survive the cast, so it is rejected here; a non-null view of another type
    // fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ComposeView composeViewPaymentOptionsWarningBox = (ComposeView) rootView;

    return new MarketplaceSellPaymentOptionsWarningBoxBinding((ComposeView) rootView,
        composeViewPaymentOptionsWarningBox);
  }
}
