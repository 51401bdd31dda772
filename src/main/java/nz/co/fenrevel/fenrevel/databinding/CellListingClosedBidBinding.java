/*
 * Holds typed references to four text views of a closed listing bid cell inside a LinearLayout
 * root. inflate creates the layout and passes it to bind. bind looks up each required child by id
 * and either returns the binding or throws a NullPointerException naming the first missing id.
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
public final class CellListingClosedBidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bidHistoryTitleTextView;

  @NonNull
  public final TextView closedLabelTextView;

  @NonNull
  public final TextView closedPriceTextView;

  @NonNull
  public final TextView reserveStatusTextView;

  private CellListingClosedBidBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bidHistoryTitleTextView, @NonNull TextView closedLabelTextView,
      @NonNull TextView closedPriceTextView, @NonNull TextView reserveStatusTextView) {
    this.rootView = rootView;
    this.bidHistoryTitleTextView = bidHistoryTitleTextView;
    this.closedLabelTextView = closedLabelTextView;
    this.closedPriceTextView = closedPriceTextView;
    this.reserveStatusTextView = reserveStatusTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false, since it is dereferenced to add the view
   * otherwise.
   */
  @NonNull
  public static CellListingClosedBidBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout
    // parameters here and the addView below does the attaching; the returned root is then the
    // inflated view itself, which bind expects.
    View root = inflater.inflate(R.layout.cell_listing_closed_bid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a layout missing a required view throws while root is
    // already in parent.
    return bind(root);
  }

  @NonNull
  public static CellListingClosedBidBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bidHistoryTitleTextView;
      TextView bidHistoryTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (bidHistoryTitleTextView == null) {
        break missingId;
      }

      id = R.id.closedLabelTextView;
      TextView closedLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (closedLabelTextView == null) {
        break missingId;
      }

      id = R.id.closedPriceTextView;
      TextView closedPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (closedPriceTextView == null) {
        break missingId;
      }

      id = R.id.reserveStatusTextView;
      TextView reserveStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (reserveStatusTextView == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new CellListingClosedBidBinding((LinearLayout) rootView, bidHistoryTitleTextView,
          closedLabelTextView, closedPriceTextView, reserveStatusTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
