/*
 * Binds the header TextView of a QuoteHeaderViewHolder from the given item view, and nulls it on
 * unbind.
 */
package nz.co.fenrevel.fenrevel.fragment.shipping.sections;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

public class QuoteHeaderViewHolder_ViewBinding implements Unbinder {
    private QuoteHeaderViewHolder target;

    public QuoteHeaderViewHolder_ViewBinding(QuoteHeaderViewHolder target, View source) {
        this.target = target;

        target.textViewHeader = Utils.findRequiredViewAsType(source, R.id.text_view_header, "field 'textViewHeader'", TextView.class);
    }

    @Override
    public void unbind() {
        QuoteHeaderViewHolder target = this.target;
        // Because this.target is cleared before the field is nulled, any later unbind fails fast
        // with IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textViewHeader = null;
    }
}
