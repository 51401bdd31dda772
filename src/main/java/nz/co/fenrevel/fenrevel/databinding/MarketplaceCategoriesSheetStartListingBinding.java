/*
 * Binds the start-listing section of the categories sheet, a ConstraintLayout with a cancel image,
 * a list-an-item button and a title. There is no inflate method.
 * MarketplaceCategoriesSheetBinding.bind calls bind here on the view it finds under
 * startListingLayout, so the view passed in must already be inflated.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class MarketplaceCategoriesSheetStartListingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final MaterialButton listAnItemButton;

  @NonNull
  public final TextView marketplaceTitleTextView;

  private MarketplaceCategoriesSheetStartListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancelButton, @NonNull MaterialButton listAnItemButton,
      @NonNull TextView marketplaceTitleTextView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.listAnItemButton = listAnItemButton;
    this.marketplaceTitleTextView = marketplaceTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceCategoriesSheetStartListingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cancelButton, listAnItemButton, then marketplaceTitleTextView, and stop at the
    // first failure. When called from the sheet binding, the resulting exception escapes that
    // outer bind unchanged.
    missingId: {
      id = R.id.cancelButton;
      ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.listAnItemButton;
      MaterialButton listAnItemButton = ViewBindings.findChildViewById(rootView, id);
      if (listAnItemButton == null) {
        break missingId;
      }

      id = R.id.marketplaceTitleTextView;
      TextView marketplaceTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceTitleTextView == null) {
        break missingId;
      }

      // The section root must be a ConstraintLayout, or this cast throws ClassCastException after
      // all three lookups succeed.
      return new MarketplaceCategoriesSheetStartListingBinding((ConstraintLayout) rootView,
          cancelButton, listAnItemButton, marketplaceTitleTextView);
    }
    // Converts the failing id to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
