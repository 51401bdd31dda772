/*
 * Binds an ItemSummarySection to its cart summary texts: total, subtotal, shipping label, shipping
 * value and summary. The constructor stores each required view found under source in the target.
 * unbind nulls those fields and the stored target, and has no listeners to detach.
 */
package nz.co.fenrevel.fenrevel.fragment.cart.sections;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.common.component.FadingTextView;
import nz.co.fenrevel.fenrevel.R;

public class ItemSummarySection_ViewBinding implements Unbinder {
  private ItemSummarySection target;

  public ItemSummarySection_ViewBinding(ItemSummarySection target, View source) {
    this.target = target;

    // Four of the five fields are FadingTextView and only the shipping label is a plain TextView;
    // a view of the wrong widget type in the layout throws here.
    target.textViewTotalCost = Utils.findRequiredViewAsType(source, R.id.textview_total_cost, "field 'textViewTotalCost'", FadingTextView.class);
    target.textViewShippingLabel = Utils.findRequiredViewAsType(source, R.id.textview_shipping_label, "field 'textViewShippingLabel'", TextView.class);
    target.textViewShipping = Utils.findRequiredViewAsType(source, R.id.textview_shipping, "field 'textViewShipping'", FadingTextView.class);
    target.textViewSubtotal = Utils.findRequiredViewAsType(source, R.id.textview_subtotal, "field 'textViewSubtotal'", FadingTextView.class);
    target.textViewCartSummary = Utils.findRequiredViewAsType(source, R.id.textview_cart_summary, "field 'textViewCartSummary'", FadingTextView.class);
  }

  @Override
  public void unbind() {
    ItemSummarySection target = this.target;
    // Throws on a repeat call because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTotalCost = null;
    target.textViewShippingLabel = null;
    target.textViewShipping = null;
    target.textViewSubtotal = null;
    target.textViewCartSummary = null;
  }
}
