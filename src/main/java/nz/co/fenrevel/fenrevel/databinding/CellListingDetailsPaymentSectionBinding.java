/*
 * Gives typed access to the views of the cell_listing_details_payment_section layout, whose root
 * is a LinearLayout. inflate builds the view tree, attaches it to parent itself when asked, and
 * then hands the root to bind. bind looks up the required children by id and, if one is missing,
 * throws with that id's resource name. The paymentSectionContainerLayout field is the root itself,
 * not a separate child.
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

import nz.co.fenrevel.fenrevel.R;

public final class CellListingDetailsPaymentSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView detailLabelTextView;

  /**
   * Points to the same LinearLayout as rootView, because bind fills it from the root instead of a
   * child lookup.
   */
  @NonNull
  public final LinearLayout paymentSectionContainerLayout;

  private CellListingDetailsPaymentSectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content, @NonNull TextView detailLabelTextView,
      @NonNull LinearLayout paymentSectionContainerLayout) {
    this.rootView = rootView;
    this.content = content;
    this.detailLabelTextView = detailLabelTextView;
    this.paymentSectionContainerLayout = paymentSectionContainerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellListingDetailsPaymentSectionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root rather than parent, so bind always
    // receives the layout's own root; parent must be non-null when attachToParent is true, or
    // addView below throws.
    View root = inflater.inflate(R.layout.cell_listing_details_payment_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellListingDetailsPaymentSectionBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.detailLabelTextView;
      TextView detailLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailLabelTextView == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws a ClassCastException if the layout's root is any
      // other view type.
      LinearLayout paymentSectionContainerLayout = (LinearLayout) rootView;

      return new CellListingDetailsPaymentSectionBinding((LinearLayout) rootView, content,
          detailLabelTextView, paymentSectionContainerLayout);
    }
    // id still holds the last id that was tried, which is the one that failed: if content is found
    // but detailLabelTextView is not, the message names detailLabelTextView's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
