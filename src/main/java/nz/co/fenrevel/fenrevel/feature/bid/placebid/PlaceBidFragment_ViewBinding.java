/*
 * Connects PlaceBidFragment to its layout. The constructor finds thirteen required views, stores
 * them on the fragment's fields, and attaches debounced click listeners that call onClick,
 * showShippingOptions and onClickCancel. unbind() clears those thirteen fields and the three
 * listeners, and throws if called a second time.
 */
package nz.co.fenrevel.fenrevel.feature.bid.placebid;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

public class PlaceBidFragment_ViewBinding implements Unbinder {
  private PlaceBidFragment target;

  /**
   * Held separately so unbind() can detach the listeners; the shipping-options and cancel views
   * are not stored on the fragment at all.
   */
  private View placeBidButtonView;

  private View showShippingOptionsView;

  private View cancelView;

  public PlaceBidFragment_ViewBinding(final PlaceBidFragment target, View source) {
    this.target = target;

    View view;
    // loading and content are kept as plain View, so findRequiredView is used without a cast;
    // every other field goes through findRequiredViewAsType, which throws if the view has a
    // different type.
    target.loading = Utils.findRequiredView(source, R.id.loading_placebid, "field 'loading'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_placebid, "field 'toolbar'", Toolbar.class);
    target.content = Utils.findRequiredView(source, R.id.content_placebid, "field 'content'");
    target.textViewListingDetailTitle = Utils.findRequiredViewAsType(source, R.id.text_view_listing_detail_title, "field 'textViewListingDetailTitle'", TextView.class);
    target.switchAutoBid = Utils.findRequiredViewAsType(source, R.id.switch_auto_bid, "field 'switchAutoBid'", SwitchCompat.class);
    target.switchEmailIfOutbid = Utils.findRequiredViewAsType(source, R.id.switch_email_if_outbid, "field 'switchEmailIfOutbid'", SwitchCompat.class);
    target.afterpayNotAvailableTextView = Utils.findRequiredViewAsType(source, R.id.afterpay_not_available_text_view, "field 'afterpayNotAvailableTextView'", TextView.class);
    target.paymentOptionsTextView = Utils.findRequiredViewAsType(source, R.id.payment_options_text_view, "field 'paymentOptionsTextView'", TextView.class);
    target.afterpayConditionsTextView = Utils.findRequiredViewAsType(source, R.id.afterpay_conditions_text_view, "field 'afterpayConditionsTextView'", TextView.class);
    target.bidAgainstYourselfWarningLayout = Utils.findRequiredViewAsType(source, R.id.bid_against_yourself_warning, "field 'bidAgainstYourselfWarningLayout'", ViewGroup.class);
    // The place-bid button is both a field and a click target, so it is fetched once and cast with
    // castView, which raises an error naming the field if the view is not a Button.
    view = Utils.findRequiredView(source, R.id.button_place_bid, "field 'placeBidButton' and method 'onClick'");
    target.placeBidButton = Utils.castView(view, R.id.button_place_bid, "field 'placeBidButton'", Button.class);
    placeBidButtonView = view;
    // The debouncing listener drops a tap that comes before it has re-enabled, so rapid repeated
    // taps do not each call onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
    target.autoBidLearnMoreTextView = Utils.findRequiredViewAsType(source, R.id.auto_bid_learn_more_text_view, "field 'autoBidLearnMoreTextView'", TextView.class);
    target.leadingAndAutoBidHintLayout = Utils.findRequiredViewAsType(source, R.id.leading_and_auto_bid_hint_layout, "field 'leadingAndAutoBidHintLayout'", ViewGroup.class);
    // Only the listener is bound here; no fragment field receives this view.
    view = Utils.findRequiredView(source, R.id.text_view_shipping_options, "method 'showShippingOptions'");
    showShippingOptionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showShippingOptions();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_cancel, "method 'onClickCancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickCancel();
      }
    });
  }

  @Override
  public void unbind() {
    PlaceBidFragment target = this.target;
    // The first unbind() nulls target, so any later call fails here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
    target.toolbar = null;
    target.content = null;
    target.textViewListingDetailTitle = null;
    target.switchAutoBid = null;
    target.switchEmailIfOutbid = null;
    target.afterpayNotAvailableTextView = null;
    target.paymentOptionsTextView = null;
    target.afterpayConditionsTextView = null;
    target.bidAgainstYourselfWarningLayout = null;
    target.placeBidButton = null;
    target.autoBidLearnMoreTextView = null;
    target.leadingAndAutoBidHintLayout = null;

    // Removing the listeners drops the views' references to the fragment, which the anonymous
    // listeners capture.
    placeBidButtonView.setOnClickListener(null);
    placeBidButtonView = null;
    showShippingOptionsView.setOnClickListener(null);
    showShippingOptionsView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
