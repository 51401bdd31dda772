/*
 * Gives typed access to a cart-item cell under a RelativeLayout root. It holds a nested divider
 * binding, a FrameLayout, an ImageView, a Spinner, seven TextViews, several grouping layouts and a
 * plain marker View. inflate builds the tree and delegates to bind, which looks up sixteen ids in
 * a fixed order and either returns a full instance or throws naming the first missing id. The root
 * is stored in two fields, and since bind passes the same object for both, getRoot and the public
 * rootView field always refer to one view.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class CellShoppingCartItemBinding implements ViewBinding {
  /**
   * Backs getRoot. The trailing underscore keeps it apart from the public rootView field, which
   * bind fills with the same object.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final CellDividerBinding divider;

  /**
   * Typed as FrameLayout, so the view with id imageButtonDelete must be a FrameLayout, or the
   * typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout imageButtonDelete;

  @NonNull
  public final ImageView imageViewItemPhoto;

  @NonNull
  public final LinearLayout layoutCartItem;

  /**
   * Typed as RelativeLayout; the child with id linearLayoutListingDetails must be one for bind to
   * succeed.
   */
  @NonNull
  public final RelativeLayout linearLayoutListingDetails;

  @NonNull
  public final LinearLayout linearLayoutShippingDetails;

  @NonNull
  public final RelativeLayout relativeLayoutQuantity;

  /**
   * Same reference as rootView_, made public so callers can reach the root without calling
   * getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Spinner spinnerQuantity;

  @NonNull
  public final TextView textViewCartItemTitle;

  @NonNull
  public final TextView textViewMqlShippingLabel;

  @NonNull
  public final TextView textViewNotice;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final TextView textViewPriceMqlLabel;

  @NonNull
  public final TextView textViewShipping;

  @NonNull
  public final TextView textViewShippingPrice;

  /**
   * A plain View, so any view class at this id satisfies the lookup; only its presence is
   * required.
   */
  @NonNull
  public final View viewShippingPromotionMarker;

  private CellShoppingCartItemBinding(@NonNull RelativeLayout rootView_,
      @NonNull CellDividerBinding divider, @NonNull FrameLayout imageButtonDelete,
      @NonNull ImageView imageViewItemPhoto, @NonNull LinearLayout layoutCartItem,
      @NonNull RelativeLayout linearLayoutListingDetails,
      @NonNull LinearLayout linearLayoutShippingDetails,
      @NonNull RelativeLayout relativeLayoutQuantity, @NonNull RelativeLayout rootView,
      @NonNull Spinner spinnerQuantity, @NonNull TextView textViewCartItemTitle,
      @NonNull TextView textViewMqlShippingLabel, @NonNull TextView textViewNotice,
      @NonNull TextView textViewPrice, @NonNull TextView textViewPriceMqlLabel,
      @NonNull TextView textViewShipping, @NonNull TextView textViewShippingPrice,
      @NonNull View viewShippingPromotionMarker) {
    this.rootView_ = rootView_;
    this.divider = divider;
    this.imageButtonDelete = imageButtonDelete;
    this.imageViewItemPhoto = imageViewItemPhoto;
    this.layoutCartItem = layoutCartItem;
    this.linearLayoutListingDetails = linearLayoutListingDetails;
    this.linearLayoutShippingDetails = linearLayoutShippingDetails;
    this.relativeLayoutQuantity = relativeLayoutQuantity;
    this.rootView = rootView;
    this.spinnerQuantity = spinnerQuantity;
    this.textViewCartItemTitle = textViewCartItemTitle;
    this.textViewMqlShippingLabel = textViewMqlShippingLabel;
    this.textViewNotice = textViewNotice;
    this.textViewPrice = textViewPrice;
    this.textViewPriceMqlLabel = textViewPriceMqlLabel;
    this.textViewShipping = textViewShipping;
    this.textViewShippingPrice = textViewShippingPrice;
    this.viewShippingPromotionMarker = viewShippingPromotionMarker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static CellShoppingCartItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_shopping_cart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellShoppingCartItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The divider is wrapped here, before any later lookup, so an exception from
      // CellDividerBinding.bind passes out unchanged and the remaining fifteen ids are never
      // checked.
      CellDividerBinding binding_divider = CellDividerBinding.bind(divider);

      id = R.id.imageButtonDelete;
      FrameLayout imageButtonDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonDelete == null) {
        break missingId;
      }

      id = R.id.imageViewItemPhoto;
      ImageView imageViewItemPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageViewItemPhoto == null) {
        break missingId;
      }

      id = R.id.layoutCartItem;
      LinearLayout layoutCartItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutCartItem == null) {
        break missingId;
      }

      id = R.id.linearLayoutListingDetails;
      RelativeLayout linearLayoutListingDetails = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutListingDetails == null) {
        break missingId;
      }

      id = R.id.linearLayoutShippingDetails;
      LinearLayout linearLayoutShippingDetails = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutShippingDetails == null) {
        break missingId;
      }

      id = R.id.relativeLayoutQuantity;
      RelativeLayout relativeLayoutQuantity = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutQuantity == null) {
        break missingId;
      }

      // The layout root itself is also exposed as the "rootView" field.
      RelativeLayout root_rootView = (RelativeLayout) rootView;

      // The root cast just above runs after seven successful lookups. A root that is not a
      // RelativeLayout therefore throws ClassCastException only when those seven views were found,
      // and the remaining nine ids are then never searched.
      id = R.id.spinnerQuantity;
      Spinner spinnerQuantity = ViewBindings.findChildViewById(rootView, id);
      if (spinnerQuantity == null) {
        break missingId;
      }

      id = R.id.textViewCartItemTitle;
      TextView textViewCartItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCartItemTitle == null) {
        break missingId;
      }

      id = R.id.textViewMqlShippingLabel;
      TextView textViewMqlShippingLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewMqlShippingLabel == null) {
        break missingId;
      }

      id = R.id.textViewNotice;
      TextView textViewNotice = ViewBindings.findChildViewById(rootView, id);
      if (textViewNotice == null) {
        break missingId;
      }

      id = R.id.textViewPrice;
      TextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.textViewPriceMqlLabel;
      TextView textViewPriceMqlLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewPriceMqlLabel == null) {
        break missingId;
      }

      id = R.id.textViewShipping;
      TextView textViewShipping = ViewBindings.findChildViewById(rootView, id);
      if (textViewShipping == null) {
        break missingId;
      }

      id = R.id.textViewShippingPrice;
      TextView textViewShippingPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewShippingPrice == null) {
        break missingId;
      }

      // This is the last required lookup. If only this view is absent, fifteen views have been
      // found and the exception still names viewShippingPromotionMarker.
      id = R.id.viewShippingPromotionMarker;
      View viewShippingPromotionMarker = ViewBindings.findChildViewById(rootView, id);
      if (viewShippingPromotionMarker == null) {
        break missingId;
      }

      // Argument order must match the constructor, whose parameters after rootView_ run
      // alphabetically by field name; root_rootView fills both the first and ninth positions.
      // Because four parameters are RelativeLayouts and seven are TextViews, a misordered argument
      // would still compile.
      return new CellShoppingCartItemBinding(root_rootView, binding_divider, imageButtonDelete,
          imageViewItemPhoto, layoutCartItem, linearLayoutListingDetails, linearLayoutShippingDetails,
          relativeLayoutQuantity, root_rootView, spinnerQuantity, textViewCartItemTitle,
          textViewMqlShippingLabel, textViewNotice, textViewPrice, textViewPriceMqlLabel,
          textViewShipping, textViewShippingPrice, viewShippingPromotionMarker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName, not the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
