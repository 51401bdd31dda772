/*
 * Connects a CalculatorQuoteViewHolder to four TextViews found by id inside the item view passed
 * in, and releases them again. The constructor fills the holder's fields once, and unbind clears
 * them and can succeed only one time per binding object.
 */
package nz.co.fenrevel.fenrevel.fragment.shipping.sections;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

public class CalculatorQuoteViewHolder_ViewBinding implements Unbinder {
    private CalculatorQuoteViewHolder target;

    public CalculatorQuoteViewHolder_ViewBinding(CalculatorQuoteViewHolder target, View source) {
        this.target = target;

        // Each lookup fails with an exception if the id is absent or the view is not a TextView,
        // so the layout must contain all four ids.
        target.companyNameTextView = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyNameTextView'", TextView.class);
        target.labelTextView = Utils.findRequiredViewAsType(source, R.id.rate_label, "field 'labelTextView'", TextView.class);
        target.signatureTextView = Utils.findRequiredViewAsType(source, R.id.signature_icon, "field 'signatureTextView'", TextView.class);
        target.priceTextView = Utils.findRequiredViewAsType(source, R.id.price, "field 'priceTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        CalculatorQuoteViewHolder target = this.target;
        // A second unbind call finds target already cleared and throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.companyNameTextView = null;
        target.labelTextView = null;
        target.signatureTextView = null;
        target.priceTextView = null;
    }
}
