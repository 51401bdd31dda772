/*
 * Binds the listing details footer, a LinearLayout holding two text views looked up as
 * textViewListingId and textViewListingViews. inflate builds it from cell_listing_details_footer
 * and calls bind, which returns the binding only if both views are found and otherwise throws a
 * NullPointerException naming the absent id.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

/** ViewBinding implementation for cell_listing_details_footer.xml layout. */
@Instrumented
public final class CellListingDetailsFooterBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView textViewListingId;

  @NonNull public final TextView textViewListingViews;

  private CellListingDetailsFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewListingId, @NonNull TextView textViewListingViews) {
    this.rootView = rootView;
    this.textViewListingId = textViewListingId;
    this.textViewListingViews = textViewListingViews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true the detached view is added to parent afterwards, so parent must
   * then be non-null.
   */
  @NonNull
  public static CellListingDetailsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_listing_details_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up textViewListingId, then textViewListingViews. If both are absent, only
   * textViewListingId is reported, because the block exits at the first miss.
   */
  @NonNull
  public static CellListingDetailsFooterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name below.
    int id;
    missingId: {
      id = R.id.textViewListingId;
      TextView textViewListingId = ViewBindings.findChildViewById(rootView, id);
      if (textViewListingId == null) {
        break missingId;
      }

      id = R.id.textViewListingViews;
      TextView textViewListingViews = ViewBindings.findChildViewById(rootView, id);
      if (textViewListingViews == null) {
        break missingId;
      }

      // Both views were found; the root is cast to LinearLayout, so a different root type throws
      // ClassCastException.
      return new CellListingDetailsFooterBinding((LinearLayout) rootView, textViewListingId,
          textViewListingViews);
    }
    // Converts the failed id to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
