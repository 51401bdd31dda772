/*
 * Binds the views of the compact property search card, whose root is a FrameLayout, to typed final
 * fields. inflate builds the layout and delegates to bind. bind looks up each required id in
 * order, wraps the bedrooms-bathrooms and header includes in their own binding types, and throws
 * at the first id it cannot find. layoutSearchCardCell is not looked up but taken from the root,
 * so it and rootView always refer to the same view.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import nz.co.fenrevel.fenrevel.databinding.CellSearchcardHeaderBinding;
import nz.co.fenrevel.fenrevel.R;

public final class CellSearchcardPropertyCompactBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Binding for an included sub-layout, built by bind from the view found under
   * cell_bedrooms_bathrooms.
   */
  @NonNull
  public final CellFragmentBedroomsBathroomsBinding cellBedroomsBathrooms;

  @NonNull
  public final FrameLayout footerLayout;

  @NonNull
  public final CellSearchcardHeaderBinding header;

  @NonNull
  public final ImageView imageViewSearchCardCellListing;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by a child lookup.
   */
  @NonNull
  public final FrameLayout layoutSearchCardCell;

  @NonNull
  public final RelativeLayout layoutSearchCardCellDetail;

  /**
   * A card found as a child of the root, unlike rootView, which here is a plain FrameLayout.
   */
  @NonNull
  public final MaterialCardView roundedImageViewSearchCardCellListing;

  @NonNull
  public final TextView textViewSearchCardCellAvailableText;

  @NonNull
  public final TextView textViewSearchCardCellStartPrice;

  @NonNull
  public final TextView textViewSearchCardCellTitle;

  @NonNull
  public final View viewHighlight;

  private CellSearchcardPropertyCompactBinding(@NonNull FrameLayout rootView,
      @NonNull CellFragmentBedroomsBathroomsBinding cellBedroomsBathrooms,
      @NonNull FrameLayout footerLayout, @NonNull CellSearchcardHeaderBinding header,
      @NonNull ImageView imageViewSearchCardCellListing, @NonNull FrameLayout layoutSearchCardCell,
      @NonNull RelativeLayout layoutSearchCardCellDetail,
      @NonNull MaterialCardView roundedImageViewSearchCardCellListing,
      @NonNull TextView textViewSearchCardCellAvailableText,
      @NonNull TextView textViewSearchCardCellStartPrice,
      @NonNull TextView textViewSearchCardCellTitle, @NonNull View viewHighlight) {
    this.rootView = rootView;
    this.cellBedroomsBathrooms = cellBedroomsBathrooms;
    this.footerLayout = footerLayout;
    this.header = header;
    this.imageViewSearchCardCellListing = imageViewSearchCardCellListing;
    this.layoutSearchCardCell = layoutSearchCardCell;
    this.layoutSearchCardCellDetail = layoutSearchCardCellDetail;
    this.roundedImageViewSearchCardCellListing = roundedImageViewSearchCardCellListing;
    this.textViewSearchCardCellAvailableText = textViewSearchCardCellAvailableText;
    this.textViewSearchCardCellStartPrice = textViewSearchCardCellStartPrice;
    this.textViewSearchCardCellTitle = textViewSearchCardCellTitle;
    this.viewHighlight = viewHighlight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates against parent only for LayoutParams, then adds the view to parent when
   * attachToParent is true (parent must then be non-null), and binds last.
   */
  @NonNull
  public static CellSearchcardPropertyCompactBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_searchcard_property_compact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the ids below in order and returns only when all are found; e.g. if header is missing,
   * the bedrooms-bathrooms and footer lookups pass, id stays at R.id.header, and control breaks
   * out to the throw.
   */
  @NonNull
  public static CellSearchcardPropertyCompactBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Every break lands after this block, on the error path, with id still holding the id that
    // failed.
    missingId: {
      id = R.id.cell_bedrooms_bathrooms;
      View cellBedroomsBathrooms = ViewBindings.findChildViewById(rootView, id);
      if (cellBedroomsBathrooms == null) {
        break missingId;
      }
      // The include is wrapped only after its root is confirmed non-null, so its own lookups run
      // inside that found subtree.
      CellFragmentBedroomsBathroomsBinding bindingCellBedroomsBathrooms = CellFragmentBedroomsBathroomsBinding.bind(cellBedroomsBathrooms);

      id = R.id.footer_layout;
      FrameLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      CellSearchcardHeaderBinding bindingHeader = CellSearchcardHeaderBinding.bind(header);

      id = R.id.imageViewSearchCardCellListing;
      ImageView imageViewSearchCardCellListing = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSearchCardCellListing == null) {
        break missingId;
      }

      // This field is the root itself, so it is cast instead of searched, because the child search
      // never matches rootView. id is not updated, since nothing here can go missing, and a
      // non-FrameLayout root throws ClassCastException.
      FrameLayout layoutSearchCardCell = (FrameLayout) rootView;

      id = R.id.layoutSearchCardCellDetail;
      RelativeLayout layoutSearchCardCellDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchCardCellDetail == null) {
        break missingId;
      }

      id = R.id.roundedImageViewSearchCardCellListing;
      MaterialCardView roundedImageViewSearchCardCellListing = ViewBindings.findChildViewById(rootView, id);
      if (roundedImageViewSearchCardCellListing == null) {
        break missingId;
      }

      id = R.id.textViewSearchCardCellAvailableText;
      TextView textViewSearchCardCellAvailableText = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchCardCellAvailableText == null) {
        break missingId;
      }

      id = R.id.textViewSearchCardCellStartPrice;
      TextView textViewSearchCardCellStartPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchCardCellStartPrice == null) {
        break missingId;
      }

      id = R.id.textViewSearchCardCellTitle;
      TextView textViewSearchCardCellTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchCardCellTitle == null) {
        break missingId;
      }

      id = R.id.viewHighlight;
      View viewHighlight = ViewBindings.findChildViewById(rootView, id);
      if (viewHighlight == null) {
        break missingId;
      }

      // rootView is cast again for the constructor; together with the line above, this is why
      // rootView and layoutSearchCardCell hold one object.
      return new CellSearchcardPropertyCompactBinding((FrameLayout) rootView,
          bindingCellBedroomsBathrooms, footerLayout, bindingHeader, imageViewSearchCardCellListing,
          layoutSearchCardCell, layoutSearchCardCellDetail, roundedImageViewSearchCardCellListing,
          textViewSearchCardCellAvailableText, textViewSearchCardCellStartPrice,
          textViewSearchCardCellTitle, viewHighlight);
    }
    // Converts the failed integer id into its resource name for the message; reached only through
    // a break above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
