/*
 * Wires the payment account screen: it binds nineteen fields onto the fragment and attaches click
 * handlers that forward to the fragment's top-up, transaction detail, add bank account and add
 * credit card methods. The four clickable views are also kept in this binding's own fields,
 * because unbind detaches their listeners after the fragment's fields are cleared. Clicks go
 * through DebouncingOnClickListener, which drops clicks arriving before the previous one has been
 * handled on the main thread. unbind may run only once, after construction.
 */
package nz.co.fenrevel.fenrevel.fragment.buy;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

public class PingAccountFragment_ViewBinding implements Unbinder {
  private PingAccountFragment target;

  /**
   * Kept so unbind can remove the top-up click listener, since the fragment's own topUpCell field
   * is nulled before that happens.
   */
  private View topUpCellView;

  private View transactionDetailView;

  /**
   * The add bank account and add credit card views have no fragment field, so this field and the
   * next are the only references unbind has to them.
   */
  private View addBankAccountView;

  private View addCreditCardView;

  public PingAccountFragment_ViewBinding(final PingAccountFragment target, View source) {
    this.target = target;

    // Reused for each clickable lookup, so every listener view is copied to its own field before
    // view is reassigned.
    View view;
    target.paymentMethodsLayout = Utils.findRequiredViewAsType(source, R.id.payment_methods_layout, "field 'paymentMethodsLayout'", ViewGroup.class);
    target.addBankAccountLayout = Utils.findRequiredView(source, R.id.add_bank_account_layout, "field 'addBankAccountLayout'");
    target.topUpLayout = Utils.findRequiredView(source, R.id.top_up_layout, "field 'topUpLayout'");
    // The quoted text names both the field and the click method, so a missing id reports both in
    // the error.
    view = Utils.findRequiredView(source, R.id.top_up_cell, "field 'topUpCell' and method 'onTopUpClicked'");
    target.topUpCell = view;
    topUpCellView = view;
    // The anonymous listener captures the final target parameter, not this.target, so clicks would
    // still reach the fragment after this.target is nulled; unbind removes the listener for that
    // reason.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopUpClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.transaction_detail_layout, "field 'transactionDetailLayout' and method 'onTransactionDetailClicked'");
    target.transactionDetailLayout = view;
    transactionDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTransactionDetailClicked();
      }
    });
    target.pingBalanceTextView = Utils.findRequiredViewAsType(source, R.id.ping_balance_text_view, "field 'pingBalanceTextView'", TextView.class);
    // Both bank transfer layouts are bound here as single fields and again in the
    // bankTransferViews list below, so the two paths refer to the same view objects.
    target.bankTransferLayout = Utils.findRequiredViewAsType(source, R.id.bank_transfer_layout, "field 'bankTransferLayout'", ViewGroup.class);
    target.bankTransferBalanceLayout = Utils.findRequiredView(source, R.id.bank_transfer_balance_layout, "field 'bankTransferBalanceLayout'");
    target.bankTransferBalanceTextView = Utils.findRequiredViewAsType(source, R.id.bank_transfer_balance_text_view, "field 'bankTransferBalanceTextView'", TextView.class);
    target.bankTransferBalanceLayoutButton = Utils.findRequiredViewAsType(source, R.id.bank_transfer_balance_layout_button, "field 'bankTransferBalanceLayoutButton'", TextView.class);
    target.bankTransferBalanceLayoutSuccess = Utils.findRequiredView(source, R.id.bank_transfer_balance_layout_success, "field 'bankTransferBalanceLayoutSuccess'");
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.progressBar = Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.paymentMethodDivider = Utils.findRequiredView(source, R.id.payment_methods_divider, "field 'paymentMethodDivider'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.alertMessageCardView = Utils.findRequiredViewAsType(source, R.id.alert_message_card_view, "field 'alertMessageCardView'", CardView.class);
    target.alertMessageBodyTextView = Utils.findRequiredViewAsType(source, R.id.alert_message_body_text_view, "field 'alertMessageBodyTextView'", TextView.class);
    target.alertMessageLinkButton = Utils.findRequiredViewAsType(source, R.id.alert_message_link_button, "field 'alertMessageLinkButton'", Button.class);
    // Only a click handler is attached here, and no fragment field holds this view.
    view = Utils.findRequiredView(source, R.id.addBankAccount, "method 'addBankAccount'");
    addBankAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addBankAccount();
      }
    });
    view = Utils.findRequiredView(source, R.id.addCreditCard, "method 'addCreditCard'");
    addCreditCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addCreditCard();
      }
    });
    // Required lookups throw rather than return null, so the list holds all three views.
    target.bankTransferViews = Utils.listFilteringNull(
      Utils.findRequiredView(source, R.id.secure_encrypted_ssl_view, "field 'bankTransferViews'"), 
      Utils.findRequiredView(source, R.id.bank_transfer_balance_layout, "field 'bankTransferViews'"), 
      Utils.findRequiredView(source, R.id.bank_transfer_layout, "field 'bankTransferViews'"));
  }

  @Override
  public void unbind() {
    PingAccountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paymentMethodsLayout = null;
    target.addBankAccountLayout = null;
    target.topUpLayout = null;
    target.topUpCell = null;
    target.transactionDetailLayout = null;
    target.pingBalanceTextView = null;
    target.bankTransferLayout = null;
    target.bankTransferBalanceLayout = null;
    target.bankTransferBalanceTextView = null;
    target.bankTransferBalanceLayoutButton = null;
    target.bankTransferBalanceLayoutSuccess = null;
    target.swipeRefreshLayout = null;
    target.progressBar = null;
    target.paymentMethodDivider = null;
    target.toolbar = null;
    target.alertMessageCardView = null;
    target.alertMessageBodyTextView = null;
    target.alertMessageLinkButton = null;
    // Fields are cleared before listeners are removed, and the listeners still point at the
    // fragment until the lines below run.
    target.bankTransferViews = null;

    // Removing each listener drops its captured reference to the fragment, so these views no
    // longer call into it or keep it reachable.
    topUpCellView.setOnClickListener(null);
    topUpCellView = null;
    transactionDetailView.setOnClickListener(null);
    transactionDetailView = null;
    addBankAccountView.setOnClickListener(null);
    addBankAccountView = null;
    addCreditCardView.setOnClickListener(null);
    addCreditCardView = null;
  }
}
