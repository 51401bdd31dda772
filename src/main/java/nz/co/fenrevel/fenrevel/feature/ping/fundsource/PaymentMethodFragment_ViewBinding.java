/*
 * Connects PaymentMethodFragment to its inflated layout. The constructor looks up each view by id,
 * stores it in the fragment's fields, and wires three containers to fragment methods through
 * debouncing click listeners that drop rapid repeat taps. Every lookup is required, so a layout
 * missing any of these ids throws during binding with a message naming the field or method. The
 * three clickable views are also kept here so unbind can remove their listeners, and unbind nulls
 * every fragment field and may run only once.
 */
package nz.co.fenrevel.fenrevel.feature.ping.fundsource;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

public final class PaymentMethodFragment_ViewBinding implements Unbinder {
  private PaymentMethodFragment target;

  private View view7f0a0904;

  private View view7f0a0082;

  /**
   * The add-credit-card view has no field in the fragment, so this is the only reference to it
   * that unbind can use.
   */
  private View view7f0a0083;

  public PaymentMethodFragment_ViewBinding(final PaymentMethodFragment target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the handler, so a missing id can be traced to either.
    view = Utils.findRequiredView(source, R.id.ping_balance_container_layout, "field 'pingBalanceContainerLayout' and method 'onTogglePingBalance'");
    target.pingBalanceContainerLayout = view;
    view7f0a0904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTogglePingBalance();
      }
    });
    target.totalToPayLayout = Utils.findRequiredView(source, R.id.total_to_pay_layout, "field 'totalToPayLayout'");
    target.pingBalanceEnabledLayout = Utils.findRequiredView(source, R.id.ping_balance_enabled_layout, "field 'pingBalanceEnabledLayout'");
    // The typed lookup also casts the view and throws if the view under this id is not a TextView.
    target.pingEmailTextView = Utils.findRequiredViewAsType(source, R.id.ping_email_text_view, "field 'pingEmailTextView'", TextView.class);
    target.pingBalance1TextView = Utils.findRequiredViewAsType(source, R.id.ping_balance_1_text_view, "field 'pingBalance1TextView'", TextView.class);
    target.totalToPayTextView = Utils.findRequiredViewAsType(source, R.id.total_to_pay_text_view, "field 'totalToPayTextView'", TextView.class);
    target.paymentMethodTextView = Utils.findRequiredViewAsType(source, R.id.payment_method_text_view, "field 'paymentMethodTextView'", TextView.class);
    target.cancelUsePingBalanceImageView = Utils.findRequiredViewAsType(source, R.id.cancel_use_ping_balance_image_view, "field 'cancelUsePingBalanceImageView'", ImageView.class);
    target.pingBalanceDisabledLayout = Utils.findRequiredView(source, R.id.ping_balance_disabled_layout, "field 'pingBalanceDisabledLayout'");
    target.pingBalance2TextView = Utils.findRequiredViewAsType(source, R.id.ping_balance_2_text_view, "field 'pingBalance2TextView'", TextView.class);
    target.bottomCardLayout = Utils.findRequiredView(source, R.id.bottom_card_layout, "field 'bottomCardLayout'");
    target.fundSourceContainerLayout = Utils.findRequiredView(source, R.id.fund_source_container_layout, "field 'fundSourceContainerLayout'");
    target.fundSourcesViewGroup = Utils.findRequiredViewAsType(source, R.id.fund_sources_view_group, "field 'fundSourcesViewGroup'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.add_bank_account_layout, "field 'addBankAccountLayout' and method 'onAddBankAccount'");
    target.addBankAccountLayout = view;
    view7f0a0082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddBankAccount();
      }
    });
    // Only a click handler is bound here, and the fragment keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.add_credit_card_layout, "method 'onAddCreditCard'");
    view7f0a0083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddCreditCard();
      }
    });
  }

  @Override
  public void unbind() {
    PaymentMethodFragment target = this.target;
    // A second unbind fails fast here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pingBalanceContainerLayout = null;
    target.totalToPayLayout = null;
    target.pingBalanceEnabledLayout = null;
    target.pingEmailTextView = null;
    target.pingBalance1TextView = null;
    target.totalToPayTextView = null;
    target.paymentMethodTextView = null;
    target.cancelUsePingBalanceImageView = null;
    target.pingBalanceDisabledLayout = null;
    target.pingBalance2TextView = null;
    target.bottomCardLayout = null;
    target.fundSourceContainerLayout = null;
    target.fundSourcesViewGroup = null;
    target.addBankAccountLayout = null;

    // The listeners must be detached because each anonymous listener captures the fragment and
    // would keep it alive through the views.
    view7f0a0904.setOnClickListener(null);
    view7f0a0904 = null;
    view7f0a0082.setOnClickListener(null);
    view7f0a0082 = null;
    view7f0a0083.setOnClickListener(null);
    view7f0a0083 = null;
  }
}
