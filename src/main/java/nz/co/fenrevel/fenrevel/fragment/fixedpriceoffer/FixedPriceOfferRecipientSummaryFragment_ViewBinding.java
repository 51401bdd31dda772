/*
 * Binds the recipient summary's toolbar and button container into the fragment, and wires accept
 * and decline clicks to the fragment's handlers. The two numbered fields are the only references
 * to those buttons, so unbind uses them to detach the listeners after clearing the fragment's
 * fields. Bind once per inflated view and unbind at most once.
 */
package nz.co.fenrevel.fenrevel.fragment.fixedpriceoffer;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

public class FixedPriceOfferRecipientSummaryFragment_ViewBinding implements Unbinder {
  private FixedPriceOfferRecipientSummaryFragment target;

  private View view2131362184;

  private View view2131362187;

  public FixedPriceOfferRecipientSummaryFragment_ViewBinding(
      final FixedPriceOfferRecipientSummaryFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.fpoButtons = Utils.findRequiredView(source, R.id.fpoButtons, "field 'fpoButtons'");
    // The accept button has no field on the fragment. Only its click handler is wired, so the view
    // is reached only through the numbered field, and its description names just the method.
    view = Utils.findRequiredView(source, R.id.buttonAccept, "method 'acceptClicked'");
    view2131362184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.acceptClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonDecline, "method 'declineClicked'");
    view2131362187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.declineClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FixedPriceOfferRecipientSummaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.fpoButtons = null;

    // Detaching the listeners drops the captured target reference from the button views.
    view2131362184.setOnClickListener(null);
    view2131362184 = null;
    view2131362187.setOnClickListener(null);
    view2131362187 = null;
  }
}
