/*
 * Binds a layout that is a single TextView; simpleTextView and getRoot() return that same root
 * view.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class MarketplaceSimpleTextRowBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView simpleTextView;

  private MarketplaceSimpleTextRowBinding(@NonNull TextView rootView,
      @NonNull TextView simpleTextView) {
    this.rootView = rootView;
    this.simpleTextView = simpleTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceSimpleTextRowBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" rather than at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No ID lookup is done here; a root that is not a TextView throws ClassCastException.
    TextView simpleTextView = (TextView) rootView;

    return new MarketplaceSimpleTextRowBinding((TextView) rootView, simpleTextView);
  }
}
