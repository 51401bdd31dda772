/*
 * Binds the top-up screen's amount text and top-up button, forwarding button clicks to
 * onTopUpClick. Clicks on up to three bank account text views go to onChangePingFundSource. The
 * button is required and checked to be a Button, while the account views are looked up without
 * failing. unbind clears the fragment fields and removes each listener it attached, skipping views
 * that were not found.
 */
package nz.co.fenrevel.fenrevel.fragment.buy;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

public class PingTopUpFragment_ViewBinding implements Unbinder {
  private PingTopUpFragment target;

  /**
   * Holds the button as found, apart from the fragment's topUpButton field, so its listener can
   * still be removed after that field is nulled.
   */
  private View topUpButtonView;

  /**
   * This field and the next two are set only when the matching view exists; each stays null
   * otherwise, and unbind checks for that.
   */
  private View changeFundSourceView1;

  private View changeFundSourceView2;

  private View changeFundSourceView3;

  public PingTopUpFragment_ViewBinding(final PingTopUpFragment target, View source) {
    this.target = target;

    View view;
    target.amountToTopUpTextView = Utils.findRequiredViewAsType(source, R.id.amount_to_top_up_text_view, "field 'amountToTopUpTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_up_button, "field 'topUpButton' and method 'onTopUpClick'");
    // castView checks that the already-found view is a Button and throws with this field name if
    // not.
    target.topUpButton = Utils.castView(view, R.id.top_up_button, "field 'topUpButton'", Button.class);
    topUpButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopUpClick();
      }
    });
    // The fund source views are optional in the layout, so they are bound only when present
    view = source.findViewById(R.id.bank_account_name_text_view);
    // All three views call the same fragment method, so a click on any of them has the same
    // effect.
    if (view != null) {
      changeFundSourceView1 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onChangePingFundSource();
        }
      });
    }
    view = source.findViewById(R.id.bank_account_bank_text_view);
    if (view != null) {
      changeFundSourceView2 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onChangePingFundSource();
        }
      });
    }
    view = source.findViewById(R.id.bank_account_number_text_view);
    if (view != null) {
      changeFundSourceView3 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onChangePingFundSource();
        }
      });
    }
  }

  @Override
  public void unbind() {
    PingTopUpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amountToTopUpTextView = null;
    target.topUpButton = null;

    topUpButtonView.setOnClickListener(null);
    topUpButtonView = null;
    // These null checks match the optional lookups above: with no such view in the layout there is
    // nothing to detach.
    if (changeFundSourceView1 != null) {
      changeFundSourceView1.setOnClickListener(null);
      changeFundSourceView1 = null;
    }
    if (changeFundSourceView2 != null) {
      changeFundSourceView2.setOnClickListener(null);
      changeFundSourceView2 = null;
    }
    if (changeFundSourceView3 != null) {
      changeFundSourceView3.setOnClickListener(null);
      changeFundSourceView3 = null;
    }
  }
}
