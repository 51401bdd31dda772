/*
 * Wraps a layout whose root is a single ComposeView; bind casts the supplied view and keeps it as
 * both the root and composeViewPingIsNotAvailableBox, with no child lookups.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class MarketplaceSellPingIsNotAvailableBoxBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView composeViewPingIsNotAvailableBox;

  private MarketplaceSellPingIsNotAvailableBoxBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView composeViewPingIsNotAvailableBox) {
    this.rootView = rootView;
    this.composeViewPingIsNotAvailableBox = composeViewPingIsNotAvailableBox;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceSellPingIsNotAvailableBoxBinding bind(@NonNull View rootView) {
    // The cast accepts null without error, so this explicit check is what raises
    // NullPointerException for a null root; a view of any other type fails at the cast with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ComposeView composeViewPingIsNotAvailableBox = (ComposeView) rootView;

    return new MarketplaceSellPingIsNotAvailableBoxBinding((ComposeView) rootView,
        composeViewPingIsNotAvailableBox);
  }
}
