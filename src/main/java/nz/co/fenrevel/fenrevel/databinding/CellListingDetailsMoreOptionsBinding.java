/*
 * Gives typed references to the views of the more-options layout: a watchlist control made of a
 * frame, image and text, a category row, share and report rows, and a label. inflate builds the
 * tree and passes it to bind, and bind checks every required id before calling the private
 * constructor. The category row uses an inverted generic-details binding, while share and report
 * use the plain one, so each field's type decides which sub-binding's views it exposes.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class CellListingDetailsMoreOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout addToWatchlist;

  /**
   * This field wraps an included row in CellDetailsGenericInvertedBinding, unlike reportListing
   * and shareListing, which use CellDetailsGenericBinding.
   */
  @NonNull
  public final CellDetailsGenericInvertedBinding category;

  @NonNull
  public final TextView detailLabelTextView;

  @NonNull
  public final ImageView imageViewAddToWatchlist;

  @NonNull
  public final CellDetailsGenericBinding reportListing;

  @NonNull
  public final CellDetailsGenericBinding shareListing;

  @NonNull
  public final TextView textViewAddToWatchlist;

  private CellListingDetailsMoreOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout addToWatchlist, @NonNull CellDetailsGenericInvertedBinding category,
      @NonNull TextView detailLabelTextView, @NonNull ImageView imageViewAddToWatchlist,
      @NonNull CellDetailsGenericBinding reportListing,
      @NonNull CellDetailsGenericBinding shareListing, @NonNull TextView textViewAddToWatchlist) {
    this.rootView = rootView;
    this.addToWatchlist = addToWatchlist;
    this.category = category;
    this.detailLabelTextView = detailLabelTextView;
    this.imageViewAddToWatchlist = imageViewAddToWatchlist;
    this.reportListing = reportListing;
    this.shareListing = shareListing;
    this.textViewAddToWatchlist = textViewAddToWatchlist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The view is inflated without attaching it, so it gets the parent's layout params, and it is
   * added by hand only when attachToParent is true. In that case parent must be non-null, or
   * addView throws.
   */
  @NonNull
  public static CellListingDetailsMoreOptionsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_listing_details_more_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order of the fields. Each one sets id before it searches, so a break leaves
   * id holding the first missing view's id, and the message after the block names it.
   */
  @NonNull
  public static CellListingDetailsMoreOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if add_to_watchlist is found but category is missing, the break happens with id
      // equal to R.id.category. The exception names category, and detailLabelTextView and the
      // later views are never searched for.
      id = R.id.add_to_watchlist;
      FrameLayout addToWatchlist = ViewBindings.findChildViewById(rootView, id);
      if (addToWatchlist == null) {
        break missingId;
      }

      id = R.id.category;
      View category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }
      // The row is wrapped only after its null check, so the sub-binding's bind never receives
      // null.
      CellDetailsGenericInvertedBinding binding_category = CellDetailsGenericInvertedBinding.bind(category);

      id = R.id.detailLabelTextView;
      TextView detailLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailLabelTextView == null) {
        break missingId;
      }

      id = R.id.imageViewAddToWatchlist;
      ImageView imageViewAddToWatchlist = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAddToWatchlist == null) {
        break missingId;
      }

      id = R.id.report_listing;
      View reportListing = ViewBindings.findChildViewById(rootView, id);
      if (reportListing == null) {
        break missingId;
      }
      CellDetailsGenericBinding binding_reportListing = CellDetailsGenericBinding.bind(reportListing);

      id = R.id.share_listing;
      View shareListing = ViewBindings.findChildViewById(rootView, id);
      if (shareListing == null) {
        break missingId;
      }
      CellDetailsGenericBinding binding_shareListing = CellDetailsGenericBinding.bind(shareListing);

      id = R.id.textViewAddToWatchlist;
      TextView textViewAddToWatchlist = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddToWatchlist == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of the wrong type is reported only
      // after every child was found.
      return new CellListingDetailsMoreOptionsBinding((LinearLayout) rootView, addToWatchlist,
          binding_category, detailLabelTextView, imageViewAddToWatchlist, binding_reportListing,
          binding_shareListing, textViewAddToWatchlist);
    }
    // This code is reached only through a break. It converts the recorded id to its resource name
    // and throws rather than returning a partly built binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
