/*
 * Wraps a layout consisting only of an InputFieldView; bind casts the given root and keeps it as
 * both the root and otherDetailsInputView, performing no id lookups.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.norbenex.InputFieldView;

@Instrumented
public final class MarketplaceSellOtherPaymentTextBinding implements ViewBinding {
  @NonNull
  private final InputFieldView rootView;

  @NonNull
  public final InputFieldView otherDetailsInputView;

  private MarketplaceSellOtherPaymentTextBinding(@NonNull InputFieldView rootView,
      @NonNull InputFieldView otherDetailsInputView) {
    this.rootView = rootView;
    this.otherDetailsInputView = otherDetailsInputView;
  }

  @Override
  @NonNull
  public InputFieldView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceSellOtherPaymentTextBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so this explicit check is what rejects a null root; any other
    // root that is not an InputFieldView fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    InputFieldView otherDetailsInputView = (InputFieldView) rootView;

    return new MarketplaceSellOtherPaymentTextBinding((InputFieldView) rootView,
        otherDetailsInputView);
  }
}
