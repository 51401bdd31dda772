/*
 * Wraps a layout whose root is a single ComposeView; bind casts the supplied view and returns a
 * binding where getRoot and descComposeView give the same object.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class MarketplaceSellEnterDescriptionBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView descComposeView;

  private MarketplaceSellEnterDescriptionBinding(@NonNull ComposeView rootView,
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
  public static MarketplaceSellEnterDescriptionBinding bind(@NonNull View rootView) {
    // Needed because casting null does not throw, so a null root would otherwise be stored
    // unchecked in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ComposeView descComposeView = (ComposeView) rootView;

    return new MarketplaceSellEnterDescriptionBinding((ComposeView) rootView, descComposeView);
  }
}
