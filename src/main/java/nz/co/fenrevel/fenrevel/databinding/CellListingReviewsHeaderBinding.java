/*
 * Gives typed access to the header views of the cell_listing_reviews_header layout. inflate builds
 * the tree and calls bind. bind reuses the LinearLayout root as layoutReviewItemCell and finds the
 * title, review count and percent count text views by id before constructing the binding.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class CellListingReviewsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; it is set from a cast, so no id lookup backs it.
   */
  @NonNull
  public final LinearLayout layoutReviewItemCell;

  @NonNull
  public final TextView listingReviewsTitle;

  @NonNull
  public final TextView textViewReviewCount;

  @NonNull
  public final TextView textViewReviewPercentCount;

  private CellListingReviewsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutReviewItemCell, @NonNull TextView listingReviewsTitle,
      @NonNull TextView textViewReviewCount, @NonNull TextView textViewReviewPercentCount) {
    this.rootView = rootView;
    this.layoutReviewItemCell = layoutReviewItemCell;
    this.listingReviewsTitle = listingReviewsTitle;
    this.textViewReviewCount = textViewReviewCount;
    this.textViewReviewPercentCount = textViewReviewPercentCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * parent supplies layout params for the unattached inflation and receives the root only when
   * attachToParent is true, in which case it must not be null.
   */
  @NonNull
  public static CellListingReviewsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_listing_reviews_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellListingReviewsHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs first, so a root that is not a LinearLayout fails with ClassCastException
      // before any text view is searched for.
      LinearLayout layoutReviewItemCell = (LinearLayout) rootView;

      id = R.id.listingReviewsTitle;
      TextView listingReviewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (listingReviewsTitle == null) {
        break missingId;
      }

      id = R.id.textViewReviewCount;
      TextView textViewReviewCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewReviewCount == null) {
        break missingId;
      }

      id = R.id.textViewReviewPercentCount;
      TextView textViewReviewPercentCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewReviewPercentCount == null) {
        break missingId;
      }

      return new CellListingReviewsHeaderBinding((LinearLayout) rootView, layoutReviewItemCell,
          listingReviewsTitle, textViewReviewCount, textViewReviewPercentCount);
    }
    // Reached only after a break, with id still holding the id that was not found. For example, it
    // holds R.id.textViewReviewCount if the count view is absent, and that resource name goes into
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
