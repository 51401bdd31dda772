/*
 * Wraps a layout that is a single ComposeView. bind casts the given root and stores it twice, as
 * the root returned by getRoot and as the public descComposeView field, so both refer to the same
 * view.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class MarketplaceSellPingOnByDefaultBannerBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView descComposeView;

  private MarketplaceSellPingOnByDefaultBannerBinding(@NonNull ComposeView rootView,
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
  public static MarketplaceSellPingOnByDefaultBannerBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored. Instead
    // the caller gets a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ComposeView descComposeView = (ComposeView) rootView;

    return new MarketplaceSellPingOnByDefaultBannerBinding((ComposeView) rootView, descComposeView);
  }
}
