/*
 * Wraps an already inflated bid-history row: bind checks that four child views exist under the
 * given root, in a fixed order, and builds a binding whose getRoot returns that root. It has no
 * inflate method, so CellListingDetailsActionsSectionBinding creates it by calling bind on its
 * included bidHistoryLayout view.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import nz.co.fenrevel.fenrevel.R;

public final class CellListingBidHistoryBinding {
  @NonNull
  private final LinearLayout rootView;

  private CellListingBidHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView amountTextView, @NonNull LinearLayout detailsLayout,
      @NonNull TextView usernameTextView, @NonNull ImageView userBadgeImageView,
      @NonNull TextView userLabelTextView) {
    this.rootView = rootView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellListingBidHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it, and id
    // always holds the last ID tried. If username_textview is absent, for example, id is
    // R.id.username_textview when the break runs.
    missingId: {
      id = R.id.amount_textview;
      TextView amountTextView = rootView.findViewById(id);
      if (amountTextView == null) {
        break missingId;
      }

      // The details layout is the root itself rather than a child found by ID, so a root that is
      // not a LinearLayout fails here with a ClassCastException.
      LinearLayout detailsLayout = (LinearLayout) rootView;

      id = R.id.username_textview;
      TextView usernameTextView = rootView.findViewById(id);
      if (usernameTextView == null) {
        break missingId;
      }

      id = R.id.user_badge_imageview;
      ImageView userBadgeImageView = rootView.findViewById(id);
      if (userBadgeImageView == null) {
        break missingId;
      }

      id = R.id.user_label_textview;
      TextView userLabelTextView = rootView.findViewById(id);
      if (userLabelTextView == null) {
        break missingId;
      }

      return new CellListingBidHistoryBinding((LinearLayout) rootView, amountTextView, detailsLayout,
          usernameTextView, userBadgeImageView, userLabelTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
