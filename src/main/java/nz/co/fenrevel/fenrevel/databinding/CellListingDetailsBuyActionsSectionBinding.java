/*
 * Wraps one inflated buy-actions section so callers reach its two buttons and its root layout
 * through typed fields instead of id lookups. A caller either uses inflate, which builds the view
 * tree from the layout resource and hands it to bind, or calls bind on a view it already has. bind
 * checks that both button ids exist under the root before the private constructor runs, so a
 * returned instance never holds a null field.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class CellListingDetailsBuyActionsSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addToCartButton;

  /**
   * This is the same object as rootView: bind casts the root instead of searching for it, because
   * ViewBindings.findChildViewById looks only among the root's descendants and so cannot return
   * the root itself.
   */
  @NonNull
  public final ConstraintLayout buyNowActionsSectionContainer;

  @NonNull
  public final MaterialButton buyNowButton;

  private CellListingDetailsBuyActionsSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addToCartButton,
      @NonNull ConstraintLayout buyNowActionsSectionContainer,
      @NonNull MaterialButton buyNowButton) {
    this.rootView = rootView;
    this.addToCartButton = addToCartButton;
    this.buyNowActionsSectionContainer = buyNowActionsSectionContainer;
    this.buyNowButton = buyNowButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellListingDetailsBuyActionsSectionBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false so the parent can still supply layout
    // parameters, then added by hand; parent must be non-null when attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.cell_listing_details_buy_actions_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellListingDetailsBuyActionsSectionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.addToCartButton;
      MaterialButton addToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (addToCartButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a ConstraintLayout,
      // before buyNowButton is looked up.
      ConstraintLayout buyNowActionsSectionContainer = (ConstraintLayout) rootView;

      id = R.id.buyNowButton;
      MaterialButton buyNowButton = ViewBindings.findChildViewById(rootView, id);
      if (buyNowButton == null) {
        break missingId;
      }

      return new CellListingDetailsBuyActionsSectionBinding((ConstraintLayout) rootView, addToCartButton, buyNowActionsSectionContainer, buyNowButton);
    }
    // id still holds the last id tried, so the message names the view whose lookup failed, in the
    // package:type/name form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
