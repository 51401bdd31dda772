/*
 * Holds the amount, time and bidder name text views of one bid history row. inflate builds the row
 * from the cell_bid_history_item layout, adds it to parent only when asked, and returns bind's
 * result. bind looks up the three text views in that order, throws a NullPointerException naming
 * the first missing ID, and casts the root to LinearLayout. All fields are final and set once in
 * the private constructor.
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
public final class CellBidHistoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bidAmountTextview;

  @NonNull
  public final TextView bidTimeTextview;

  @NonNull
  public final TextView bidderUsernameTextview;

  private CellBidHistoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bidAmountTextview, @NonNull TextView bidTimeTextview,
      @NonNull TextView bidderUsernameTextview) {
    this.rootView = rootView;
    this.bidAmountTextview = bidAmountTextview;
    this.bidTimeTextview = bidTimeTextview;
    this.bidderUsernameTextview = bidderUsernameTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBidHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root layout parameters for that
    // parent. The manual add below then requires parent to be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.cell_bid_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBidHistoryItemBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so a break out of the labelled block leaves id on the view that
    // could not be found.
    int id;
    missingId: {
      // Lookups run amount, time, then bidder name; if several are absent, only the first in this
      // order is reported.
      id = R.id.bid_amount_textview;
      TextView bidAmountTextview = ViewBindings.findChildViewById(rootView, id);
      if (bidAmountTextview == null) {
        break missingId;
      }

      id = R.id.bid_time_textview;
      TextView bidTimeTextview = ViewBindings.findChildViewById(rootView, id);
      if (bidTimeTextview == null) {
        break missingId;
      }

      id = R.id.bidder_username_textview;
      TextView bidderUsernameTextview = ViewBindings.findChildViewById(rootView, id);
      if (bidderUsernameTextview == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new CellBidHistoryItemBinding((LinearLayout) rootView, bidAmountTextview,
          bidTimeTextview, bidderUsernameTextview);
    }
    // Converts the numeric ID to its resource name, so the message names the missing view instead
    // of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
