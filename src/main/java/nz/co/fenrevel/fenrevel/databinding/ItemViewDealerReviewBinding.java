/*
 * Binds a dealer review item: author, date, score and review texts, a RatingView, and two inner
 * layouts bound as ViewDealerResponseBinding and CellDividerBinding. Unlike the other bindings in
 * this package it can inflate its own layout. inflate builds item_view_dealer_review and hands the
 * root to bind, which looks up all seven children and throws an exception naming the first one
 * that is missing.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.component.RatingView;

@Instrumented
public final class ItemViewDealerReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authorNameTextView;

  @NonNull
  public final TextView dateCreatedTextView;

  /**
   * This is a nested binding for the dealer response section, so its children are reached through
   * it rather than through fields here.
   */
  @NonNull
  public final ViewDealerResponseBinding dealerResponse;

  @NonNull
  public final CellDividerBinding divider;

  @NonNull
  public final RatingView overallScoreRatingView;

  @NonNull
  public final TextView overallScoreTextView;

  @NonNull
  public final TextView reviewTextTextView;

  private ItemViewDealerReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authorNameTextView, @NonNull TextView dateCreatedTextView,
      @NonNull ViewDealerResponseBinding dealerResponse, @NonNull CellDividerBinding divider,
      @NonNull RatingView overallScoreRatingView, @NonNull TextView overallScoreTextView,
      @NonNull TextView reviewTextTextView) {
    this.rootView = rootView;
    this.authorNameTextView = authorNameTextView;
    this.dateCreatedTextView = dateCreatedTextView;
    this.dealerResponse = dealerResponse;
    this.divider = divider;
    this.overallScoreRatingView = overallScoreRatingView;
    this.overallScoreTextView = overallScoreTextView;
    this.reviewTextTextView = reviewTextTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false, because with true, parent.addView is
   * called on it.
   */
  @NonNull
  public static ItemViewDealerReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than parent, which
    // is the view bind must search. parent is still passed so the root gets layout params suited
    // to it.
    View root = inflater.inflate(R.layout.item_view_dealer_review, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if a child is missing the exception is thrown after the
      // root has already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewDealerReviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.authorNameTextView;
      TextView authorNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (authorNameTextView == null) {
        break missingId;
      }

      id = R.id.dateCreatedTextView;
      TextView dateCreatedTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateCreatedTextView == null) {
        break missingId;
      }

      id = R.id.dealerResponse;
      // The view is fetched as a plain View and handed to ViewDealerResponseBinding.bind; a null
      // result breaks with id set to R.id.dealerResponse.
      View dealerResponse = ViewBindings.findChildViewById(rootView, id);
      ViewDealerResponseBinding binding_dealerResponse;
      if (dealerResponse != null) {
        binding_dealerResponse = ViewDealerResponseBinding.bind(dealerResponse);
      } else {
        break missingId;
      }

      id = R.id.divider;
      // The divider follows the same pattern and is bound through CellDividerBinding.
      View divider = ViewBindings.findChildViewById(rootView, id);
      CellDividerBinding binding_divider;
      if (divider != null) {
        binding_divider = CellDividerBinding.bind(divider);
      } else {
        break missingId;
      }

      id = R.id.overallScoreRatingView;
      RatingView overallScoreRatingView = ViewBindings.findChildViewById(rootView, id);
      if (overallScoreRatingView == null) {
        break missingId;
      }

      id = R.id.overallScoreTextView;
      TextView overallScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (overallScoreTextView == null) {
        break missingId;
      }

      id = R.id.reviewTextTextView;
      TextView reviewTextTextView = ViewBindings.findChildViewById(rootView, id);
      if (reviewTextTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of any other class throws ClassCastException
      // here, once all children are found.
      return new ItemViewDealerReviewBinding((ConstraintLayout) rootView, authorNameTextView,
          dateCreatedTextView, binding_dealerResponse, binding_divider, overallScoreRatingView,
          overallScoreTextView, reviewTextTextView);
    }
    // Example: if overallScoreRatingView is absent, id holds R.id.overallScoreRatingView. The
    // author and date views and the two nested bindings already built are discarded, and the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
