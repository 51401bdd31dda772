/*
 * Binds the views of the cell_shopping_cart_item_group layout into one object of typed references,
 * so callers reach each child without repeated lookups. inflate builds the view tree and hands it
 * to bind. bind searches the tree for each required child ID in a fixed order and wraps the
 * included divider in its own binding. It then returns a populated instance, or throws a
 * NullPointerException naming the first ID it could not find. The outer card comes back from
 * getRoot, while the public rootView field holds an inner RelativeLayout found by ID.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class CellShoppingCartItemGroupBinding implements ViewBinding {
  /**
   * Outer card returned by getRoot. The trailing underscore keeps it apart from the public
   * rootView field, which is a different view.
   */
  @NonNull
  private final MaterialCardView rootView_;

  /**
   * Binding for the included divider layout, built by CellDividerBinding.bind on the child found
   * under R.id.dividerPromotion, so the divider's own children are reachable through it.
   */
  @NonNull
  public final CellDividerBinding dividerPromotion;

  @NonNull
  public final LinearLayout layoutCartItems;

  @NonNull
  public final LinearLayout layoutSeller;

  @NonNull
  public final RelativeLayout layoutSellerShipping;

  @NonNull
  public final RelativeLayout layoutShippingPromotion;

  @NonNull
  public final TextView memberAvTextview;

  @NonNull
  public final TextView memberIntradeTextview;

  @NonNull
  public final TextView memberStarsTextview;

  @NonNull
  public final TextView memberTopsellerTextview;

  /**
   * Inner RelativeLayout located by R.id.rootView inside the card, not the card itself; use
   * getRoot for the top-level view.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView textViewPromotion;

  @NonNull
  public final TextView textViewSeller;

  @NonNull
  public final View viewShippingPromotionMarker;

  /**
   * Private so that instances come only from bind, which has already checked that every child
   * argument was found.
   */
  private CellShoppingCartItemGroupBinding(@NonNull MaterialCardView rootView_,
      @NonNull CellDividerBinding dividerPromotion, @NonNull LinearLayout layoutCartItems,
      @NonNull LinearLayout layoutSeller, @NonNull RelativeLayout layoutSellerShipping,
      @NonNull RelativeLayout layoutShippingPromotion, @NonNull TextView memberAvTextview,
      @NonNull TextView memberIntradeTextview, @NonNull TextView memberStarsTextview,
      @NonNull TextView memberTopsellerTextview, @NonNull RelativeLayout rootView,
      @NonNull TextView textViewPromotion, @NonNull TextView textViewSeller,
      @NonNull View viewShippingPromotionMarker) {
    this.rootView_ = rootView_;
    this.dividerPromotion = dividerPromotion;
    this.layoutCartItems = layoutCartItems;
    this.layoutSeller = layoutSeller;
    this.layoutSellerShipping = layoutSellerShipping;
    this.layoutShippingPromotion = layoutShippingPromotion;
    this.memberAvTextview = memberAvTextview;
    this.memberIntradeTextview = memberIntradeTextview;
    this.memberStarsTextview = memberStarsTextview;
    this.memberTopsellerTextview = memberTopsellerTextview;
    this.rootView = rootView;
    this.textViewPromotion = textViewPromotion;
    this.textViewSeller = textViewSeller;
    this.viewShippingPromotionMarker = viewShippingPromotionMarker;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView_;
  }

  @NonNull
  public static CellShoppingCartItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the inflater returns the layout's own root rather than
    // the parent, then adds the view by hand when asked. Passing true therefore needs a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.cell_shopping_cart_item_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellShoppingCartItemGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Labeled block: each lookup stores its ID in id before searching, so a break leaves id naming
    // the first missing child. For example, if dividerPromotion and layoutCartItems are found but
    // layoutSeller is absent, id holds R.id.layoutSeller and the later IDs are never searched.
    missingId: {
      id = R.id.dividerPromotion;
      View dividerPromotion = ViewBindings.findChildViewById(rootView, id);
      if (dividerPromotion == null) {
        break missingId;
      }
      // The divider child is wrapped as soon as it is found, so any failure inside
      // CellDividerBinding.bind surfaces from there rather than through this method's missing-ID
      // error.
      CellDividerBinding binding_dividerPromotion = CellDividerBinding.bind(dividerPromotion);

      id = R.id.layoutCartItems;
      LinearLayout layoutCartItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutCartItems == null) {
        break missingId;
      }

      id = R.id.layoutSeller;
      LinearLayout layoutSeller = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeller == null) {
        break missingId;
      }

      id = R.id.layoutSellerShipping;
      RelativeLayout layoutSellerShipping = ViewBindings.findChildViewById(rootView, id);
      if (layoutSellerShipping == null) {
        break missingId;
      }

      id = R.id.layoutShippingPromotion;
      RelativeLayout layoutShippingPromotion = ViewBindings.findChildViewById(rootView, id);
      if (layoutShippingPromotion == null) {
        break missingId;
      }

      id = R.id.member_av_textview;
      TextView memberAvTextview = ViewBindings.findChildViewById(rootView, id);
      if (memberAvTextview == null) {
        break missingId;
      }

      id = R.id.member_intrade_textview;
      TextView memberIntradeTextview = ViewBindings.findChildViewById(rootView, id);
      if (memberIntradeTextview == null) {
        break missingId;
      }

      id = R.id.member_stars_textview;
      TextView memberStarsTextview = ViewBindings.findChildViewById(rootView, id);
      if (memberStarsTextview == null) {
        break missingId;
      }

      id = R.id.member_topseller_textview;
      TextView memberTopsellerTextview = ViewBindings.findChildViewById(rootView, id);
      if (memberTopsellerTextview == null) {
        break missingId;
      }

      // This local is the inner RelativeLayout and becomes the public rootView field. The method
      // parameter, cast to MaterialCardView below, becomes the private rootView_.
      id = R.id.rootView;
      RelativeLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.textViewPromotion;
      TextView textViewPromotion = ViewBindings.findChildViewById(rootView, id);
      if (textViewPromotion == null) {
        break missingId;
      }

      id = R.id.textViewSeller;
      TextView textViewSeller = ViewBindings.findChildViewById(rootView, id);
      if (textViewSeller == null) {
        break missingId;
      }

      id = R.id.viewShippingPromotionMarker;
      View viewShippingPromotionMarker = ViewBindings.findChildViewById(rootView, id);
      if (viewShippingPromotionMarker == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a MaterialCardView. Any other root type throws
      // ClassCastException here, after all the children were found.
      return new CellShoppingCartItemGroupBinding((MaterialCardView) rootView, binding_dividerPromotion,
          layoutCartItems, layoutSeller, layoutSellerShipping, layoutShippingPromotion,
          memberAvTextview, memberIntradeTextview, memberStarsTextview, memberTopsellerTextview,
          rootView_, textViewPromotion, textViewSeller, viewShippingPromotionMarker);
    }
    // getResourceName turns the int ID into its package:type/entry form, so the message reads like
    // Missing required view with ID: <package>:id/layoutSeller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
