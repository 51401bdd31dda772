/*
 * Binds an ItemGroupSection to the views of a seller group card. Each required view under source
 * is found by id, type-checked where its field needs a specific widget, and stored in the target.
 * The seller shipping layout is also made clickable. unbind clears every field set here, removes
 * that click listener, and may run only once per binding.
 */
package nz.co.fenrevel.fenrevel.fragment.cart.sections;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

public class ItemGroupSection_ViewBinding implements Unbinder {
  private ItemGroupSection target;

  /**
   * The seller shipping layout, kept so unbind can detach the listener it is given.
   */
  private View view2131363421;

  public ItemGroupSection_ViewBinding(final ItemGroupSection target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is absent under source, so a
    // layout missing any of these views fails at bind time rather than later.
    target.rootView = Utils.findRequiredView(source, R.id.card_view, "field 'rootView'");
    target.seller = Utils.findRequiredViewAsType(source, R.id.textview_seller_name, "field 'seller'", TextView.class);
    target.memberStarsTextview = Utils.findRequiredViewAsType(source, R.id.textview_member_stars, "field 'memberStarsTextview'", TextView.class);
    target.textViewInTrade = Utils.findRequiredViewAsType(source, R.id.textview_in_trade, "field 'textViewInTrade'", TextView.class);
    target.textViewAddressVerified = Utils.findRequiredViewAsType(source, R.id.textview_address_verified, "field 'textViewAddressVerified'", TextView.class);
    target.textViewTopSeller = Utils.findRequiredViewAsType(source, R.id.textview_top_seller, "field 'textViewTopSeller'", TextView.class);
    target.viewShippingPromotionMarker = Utils.findRequiredView(source, R.id.view_shipping_promotion_marker, "field 'viewShippingPromotionMarker'");
    target.itemsLayout = Utils.findRequiredViewAsType(source, R.id.layout_items, "field 'itemsLayout'", LinearLayout.class);
    target.layoutShippingPromotion = Utils.findRequiredView(source, R.id.layout_shipping_promotion, "field 'layoutShippingPromotion'");
    target.textViewPromotion = Utils.findRequiredViewAsType(source, R.id.textview_promotion, "field 'textViewPromotion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_seller_shipping, "field 'layoutSellerShipping' and method 'onViewListingsClick'");
    target.layoutSellerShipping = view;
    view2131363421 = view;
    // Taps are debounced and passed on with the tapped view, which is the seller shipping layout.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewListingsClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ItemGroupSection target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated unbind throws above instead of touching the views
    // again.
    this.target = null;

    target.rootView = null;
    target.seller = null;
    target.memberStarsTextview = null;
    target.textViewInTrade = null;
    target.textViewAddressVerified = null;
    target.textViewTopSeller = null;
    target.viewShippingPromotionMarker = null;
    target.itemsLayout = null;
    target.layoutShippingPromotion = null;
    target.textViewPromotion = null;
    target.layoutSellerShipping = null;

    view2131363421.setOnClickListener(null);
    view2131363421 = null;
  }
}
