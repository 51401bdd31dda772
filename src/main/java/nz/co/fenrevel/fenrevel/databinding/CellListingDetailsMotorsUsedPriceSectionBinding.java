/*
 * Gives typed references to the used-motors price section, whose root is a LinearLayout that holds
 * a ComposeView for making an offer. inflate builds the tree and passes it to bind. bind checks
 * that the ComposeView exists, reuses the root as makeOfferLayout, and builds the object.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class CellListingDetailsMotorsUsedPriceSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView makeAnOfferView;

  /**
   * This is the root itself, not a separate child, so it is the same object that getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout makeOfferLayout;

  private CellListingDetailsMotorsUsedPriceSectionBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView makeAnOfferView, @NonNull LinearLayout makeOfferLayout) {
    this.rootView = rootView;
    this.makeAnOfferView = makeAnOfferView;
    this.makeOfferLayout = makeOfferLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The view is inflated detached so it gets the parent's layout params, and it is added only when
   * attachToParent is true. In that case parent must be non-null.
   */
  @NonNull
  public static CellListingDetailsMotorsUsedPriceSectionBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_listing_details_motors_used_price_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There is only one lookup, so no labeled block is needed and the missing id is known directly.
   * The lookup runs before the root is cast, so a tree without makeAnOfferView reports a
   * NullPointerException even when the root is also of the wrong type.
   */
  @NonNull
  public static CellListingDetailsMotorsUsedPriceSectionBinding bind(@NonNull View rootView) {
    ComposeView makeAnOfferView = ViewBindings.findChildViewById(rootView, R.id.makeAnOfferView);
    if (makeAnOfferView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.makeAnOfferView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // This cast throws ClassCastException if the root is not a LinearLayout.
    LinearLayout makeOfferLayout = (LinearLayout) rootView;

    return new CellListingDetailsMotorsUsedPriceSectionBinding((LinearLayout) rootView,
        makeAnOfferView, makeOfferLayout);
  }
}
