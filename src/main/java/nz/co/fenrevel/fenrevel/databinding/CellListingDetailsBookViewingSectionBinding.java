/*
 * Holds typed references to the views of the cell_listing_details_book_viewing_section layout: a
 * LinearLayout root, two TextViews and a MaterialButton. inflate builds the layout and hands the
 * new view to bind. bind finds each required child by id and returns a binding holding all of
 * them, or throws an exception naming the first one it could not find. The fields are final and
 * set once in the private constructor, so a binding can only come from bind.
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

import com.google.android.material.button.MaterialButton;

import nz.co.fenrevel.fenrevel.R;

public final class CellListingDetailsBookViewingSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView priceSubtitleTextview;

  @NonNull
  public final TextView priceTextview;

  @NonNull
  public final MaterialButton rightButton;

  private CellListingDetailsBookViewingSectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView priceSubtitleTextview, @NonNull TextView priceTextview,
      @NonNull MaterialButton rightButton) {
    this.rootView = rootView;
    this.priceSubtitleTextview = priceSubtitleTextview;
    this.priceTextview = priceTextview;
    this.rightButton = rightButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellListingDetailsBookViewingSectionBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies the layout params and the
    // view is added by hand below. If attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.cell_listing_details_book_viewing_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellListingDetailsBookViewingSectionBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first miss. For example, if
    // price_subtitle_textview is found but price_textview is not, id still holds
    // R.id.price_textview when the break runs, and the exception names that resource.
    int id;
    // Left with the id of the first required view that is missing.
    missingId: {
      id = R.id.price_subtitle_textview;
      TextView priceSubtitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (priceSubtitleTextview == null) {
        break missingId;
      }

      id = R.id.price_textview;
      TextView priceTextview = ViewBindings.findChildViewById(rootView, id);
      if (priceTextview == null) {
        break missingId;
      }

      id = R.id.right_button;
      MaterialButton rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, but only after all
      // three children have been found.
      return new CellListingDetailsBookViewingSectionBinding((LinearLayout) rootView,
          priceSubtitleTextview, priceTextview, rightButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
