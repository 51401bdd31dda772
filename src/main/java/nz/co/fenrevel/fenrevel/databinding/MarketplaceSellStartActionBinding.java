/*
 * Binds a layout rooted at a LinearLayout that holds one MaterialButton,
 * marketplaceStartListingButton. bind finds the button under the given root and returns a holder
 * exposing it and the root. If the button is missing, it throws NullPointerException with the
 * button id's resource name.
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
public final class MarketplaceSellStartActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child bound; callers reach the button through this field, while getRoot gives its
   * LinearLayout container.
   */
  @NonNull
  public final MaterialButton marketplaceStartListingButton;

  private MarketplaceSellStartActionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton marketplaceStartListingButton) {
    this.rootView = rootView;
    this.marketplaceStartListingButton = marketplaceStartListingButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceSellStartActionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error message below reports.
    int id;
    // A single lookup means any exit through the break reports marketplaceStartListingButton.
    missingId: {
      id = R.id.marketplaceStartListingButton;
      MaterialButton marketplaceStartListingButton = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceStartListingButton == null) {
        break missingId;
      }

      return new MarketplaceSellStartActionBinding((LinearLayout) rootView,
          marketplaceStartListingButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
