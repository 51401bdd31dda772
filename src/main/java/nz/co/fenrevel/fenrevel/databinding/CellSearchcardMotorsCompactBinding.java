/*
 * Binds the compact motors search card, whose root is a MaterialCardView, to typed fields. These
 * cover dealer branding, the listing image, a badge, highlight views, offer text and a nested
 * binding for an included details layout. inflate builds the layout and passes it to bind. bind
 * finds each child below the root in field order, wraps the included layout in
 * CellFragmentMotorsDetailsBinding and reuses the root itself as layoutSearchCardCell. The first
 * missing child stops bind with an exception naming its ID.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import nz.co.fenrevel.fenrevel.R;

public final class CellSearchcardMotorsCompactBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ShapeableImageView dealerBrandingImageView;

  @NonNull
  public final TextView dealerBrandingTextView;

  /**
   * Holds a binding for the included layout, not a plain View, so that layout's own children are
   * reached through it.
   */
  @NonNull
  public final CellFragmentMotorsDetailsBinding detailsInclude;

  @NonNull
  public final View highlightBarLeft;

  @NonNull
  public final View highlightBarRight;

  @NonNull
  public final ShapeableImageView imageViewSearchCardCellListing;

  @NonNull
  public final ImageView instavid360badge;

  /**
   * Refers to the same object as rootView, because bind assigns the root to it.
   */
  @NonNull
  public final MaterialCardView layoutSearchCardCell;

  @NonNull
  public final TextView textViewSearchCardCellPercentageOff;

  @NonNull
  public final TextView textViewSearchCardSpecialOffer;

  @NonNull
  public final View viewHighlight;

  private CellSearchcardMotorsCompactBinding(@NonNull MaterialCardView rootView,
      @NonNull ShapeableImageView dealerBrandingImageView,
      @NonNull TextView dealerBrandingTextView,
      @NonNull CellFragmentMotorsDetailsBinding detailsInclude, @NonNull View highlightBarLeft,
      @NonNull View highlightBarRight, @NonNull ShapeableImageView imageViewSearchCardCellListing,
      @NonNull ImageView instavid360badge, @NonNull MaterialCardView layoutSearchCardCell,
      @NonNull TextView textViewSearchCardCellPercentageOff,
      @NonNull TextView textViewSearchCardSpecialOffer, @NonNull View viewHighlight) {
    this.rootView = rootView;
    this.dealerBrandingImageView = dealerBrandingImageView;
    this.dealerBrandingTextView = dealerBrandingTextView;
    this.detailsInclude = detailsInclude;
    this.highlightBarLeft = highlightBarLeft;
    this.highlightBarRight = highlightBarRight;
    this.imageViewSearchCardCellListing = imageViewSearchCardCellListing;
    this.instavid360badge = instavid360badge;
    this.layoutSearchCardCell = layoutSearchCardCell;
    this.textViewSearchCardCellPercentageOff = textViewSearchCardCellPercentageOff;
    this.textViewSearchCardSpecialOffer = textViewSearchCardSpecialOffer;
    this.viewHighlight = viewHighlight;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSearchcardMotorsCompactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, but attaching is done by hand afterwards, so bind gets the
    // card root and not the parent.
    View root = inflater.inflate(R.layout.cell_searchcard_motors_compact, parent, false);
    // Passing attachToParent as true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSearchcardMotorsCompactBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting its ID.
    int id;
    // Checks run in field order. With several views absent, only the first one, for example
    // dealerBrandingImageView before viewHighlight, ends up in the message.
    missingId: {
      id = R.id.dealerBrandingImageView;
      ShapeableImageView dealerBrandingImageView = ViewBindings.findChildViewById(rootView, id);
      if (dealerBrandingImageView == null) {
        break missingId;
      }

      id = R.id.dealerBrandingTextView;
      TextView dealerBrandingTextView = ViewBindings.findChildViewById(rootView, id);
      if (dealerBrandingTextView == null) {
        break missingId;
      }

      id = R.id.detailsInclude;
      // The included layout's root is first found as a plain View by the include's ID and checked
      // for null like the other children. Only then is it handed to the nested bind.
      View detailsInclude = ViewBindings.findChildViewById(rootView, id);
      if (detailsInclude == null) {
        break missingId;
      }
      // The nested binding is created here, before highlightBarLeft and the later views are
      // checked. If one of those is absent, the call still fails and this binding is discarded
      // with it.
      CellFragmentMotorsDetailsBinding binding_detailsInclude = CellFragmentMotorsDetailsBinding.bind(detailsInclude);

      id = R.id.highlightBarLeft;
      View highlightBarLeft = ViewBindings.findChildViewById(rootView, id);
      if (highlightBarLeft == null) {
        break missingId;
      }

      id = R.id.highlightBarRight;
      View highlightBarRight = ViewBindings.findChildViewById(rootView, id);
      if (highlightBarRight == null) {
        break missingId;
      }

      id = R.id.imageViewSearchCardCellListing;
      ShapeableImageView imageViewSearchCardCellListing = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSearchCardCellListing == null) {
        break missingId;
      }

      id = R.id.instavid360badge;
      ImageView instavid360badge = ViewBindings.findChildViewById(rootView, id);
      if (instavid360badge == null) {
        break missingId;
      }

      // There is no lookup or null check here: findChildViewById searches only below the root, so
      // this field takes the root itself by cast.
      MaterialCardView layoutSearchCardCell = (MaterialCardView) rootView;

      id = R.id.textViewSearchCardCellPercentageOff;
      TextView textViewSearchCardCellPercentageOff = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchCardCellPercentageOff == null) {
        break missingId;
      }

      id = R.id.textViewSearchCardSpecialOffer;
      TextView textViewSearchCardSpecialOffer = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchCardSpecialOffer == null) {
        break missingId;
      }

      id = R.id.viewHighlight;
      View viewHighlight = ViewBindings.findChildViewById(rootView, id);
      if (viewHighlight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a MaterialCardView.
      return new CellSearchcardMotorsCompactBinding((MaterialCardView) rootView,
          dealerBrandingImageView, dealerBrandingTextView, binding_detailsInclude,
          highlightBarLeft, highlightBarRight, imageViewSearchCardCellListing, instavid360badge,
          layoutSearchCardCell, textViewSearchCardCellPercentageOff, textViewSearchCardSpecialOffer,
          viewHighlight);
    }
    // id still holds the ID whose lookup failed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
