/*
 * Fills a QuoteViewHolder's radio button and four text fields with views looked up by id in its
 * item view, and nulls them again on unbind. Every id must be present in the layout, or
 * construction throws, and unbind works only once.
 */
package nz.co.fenrevel.fenrevel.fragment.shipping.sections;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

public class QuoteViewHolder_ViewBinding implements Unbinder {
    private QuoteViewHolder target;

    public QuoteViewHolder_ViewBinding(QuoteViewHolder target, View source) {
        this.target = target;

        target.radioButton = Utils.findRequiredViewAsType(source, R.id.radio_button_shipping, "field 'radioButton'", RadioButton.class);
        target.textViewCourier = Utils.findRequiredViewAsType(source, R.id.text_view_courier, "field 'textViewCourier'", TextView.class);
        // Uses R.id.price, the same id the calculator quote binding reads, so both item layouts
        // share that id.
        target.textViewPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'textViewPrice'", TextView.class);
        target.textViewDescription = Utils.findRequiredViewAsType(source, R.id.text_view_description, "field 'textViewDescription'", TextView.class);
        target.textViewEta = Utils.findRequiredViewAsType(source, R.id.text_view_eta, "field 'textViewEta'", TextView.class);
    }

    @Override
    public void unbind() {
        QuoteViewHolder target = this.target;
        // The first unbind sets target to null, so a repeated call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.radioButton = null;
        target.textViewCourier = null;
        target.textViewPrice = null;
        target.textViewDescription = null;
        target.textViewEta = null;
    }
}
