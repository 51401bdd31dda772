/*
 * Binds a video row under a ConstraintLayout root holding a CardView, a ListingVideoView and a
 * primary text view. Both inflate overloads end in bind. bind finds the three children in order
 * and throws naming the first absent one, so a returned binding has no null field.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.feature.listing.ListingVideoView;

@Instrumented
public final class CellListingDetailsRowVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ListingVideoView listingDetailsVideoView;

  @NonNull
  public final TextView primaryTextview;

  private CellListingDetailsRowVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ListingVideoView listingDetailsVideoView,
      @NonNull TextView primaryTextview) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.listingDetailsVideoView = listingDetailsVideoView;
    this.primaryTextview = primaryTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout attributes are not turned into
   * layout parameters until a caller adds it to a container.
   */
  @NonNull
  public static CellListingDetailsRowVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellListingDetailsRowVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is separate from inflation, so attachToParent true needs a non-null parent, or
    // addView throws.
    View root = inflater.inflate(R.layout.cell_listing_details_row_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellListingDetailsRowVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.listingDetailsVideoView;
      ListingVideoView listingDetailsVideoView = ViewBindings.findChildViewById(rootView, id);
      if (listingDetailsVideoView == null) {
        break missingId;
      }

      // Uses the same primary_textview id as the vertical row layout. The lookup is confined to
      // this root, so the two layouts do not clash.
      id = R.id.primary_textview;
      TextView primaryTextview = ViewBindings.findChildViewById(rootView, id);
      if (primaryTextview == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after every child
      // lookup has already succeeded.
      return new CellListingDetailsRowVideoBinding((ConstraintLayout) rootView, cardView, listingDetailsVideoView, primaryTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
