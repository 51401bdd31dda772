/*
 * Wraps a layout made of one InputFieldView; bind casts the supplied root and stores the same
 * instance as both the root and sellTitleInputView, with no child lookups.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.norbenex.InputFieldView;

@Instrumented
public final class MarketplaceSellEnterTitleBinding implements ViewBinding {
  @NonNull
  private final InputFieldView rootView;

  @NonNull
  public final InputFieldView sellTitleInputView;

  private MarketplaceSellEnterTitleBinding(@NonNull InputFieldView rootView,
      @NonNull InputFieldView sellTitleInputView) {
    this.rootView = rootView;
    this.sellTitleInputView = sellTitleInputView;
  }

  @Override
  @NonNull
  public InputFieldView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceSellEnterTitleBinding bind(@NonNull View rootView) {
    // A null root would pass the cast without error, so this check is the only place null is
    // rejected; a non-null view of another type fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    InputFieldView sellTitleInputView = (InputFieldView) rootView;

    return new MarketplaceSellEnterTitleBinding((InputFieldView) rootView, sellTitleInputView);
  }
}
