/*
 * Binds a LinearLayout-rooted layout containing one MaterialButton with id defaultButton; bind
 * searches the root's descendants for it and returns the binding, or throws naming that id when it
 * is absent.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class MarketplaceSellDefaultButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton defaultButton;

  private MarketplaceSellDefaultButtonBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton defaultButton) {
    this.rootView = rootView;
    this.defaultButton = defaultButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceSellDefaultButtonBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, reported below.
    int id;
    missingId: {
      id = R.id.defaultButton;
      // findChildViewById returns null when the root is not a ViewGroup or holds no view with this
      // id, and both cases fall through to the missing-id exception.
      MaterialButton defaultButton = ViewBindings.findChildViewById(rootView, id);
      if (defaultButton == null) {
        break missingId;
      }

      return new MarketplaceSellDefaultButtonBinding((LinearLayout) rootView, defaultButton);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
