/*
 * Binds the header TextView of the adapter's nested option-set holder when that holder calls
 * ButterKnife.bind, and nulls the field on unbind, rejecting a second unbind with
 * IllegalStateException.
 */
package nz.co.fenrevel.fenrevel.fragment.variants;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

public class VariantSelectionDialogAdapter$VariantOptionSetViewHolder_ViewBinding implements Unbinder {
    private VariantSelectionDialogAdapter.VariantOptionSetViewHolder target;

    public VariantSelectionDialogAdapter$VariantOptionSetViewHolder_ViewBinding(VariantSelectionDialogAdapter.VariantOptionSetViewHolder target,
            View source) {
        this.target = target;

        target.headerTextView = Utils.findRequiredViewAsType(source, R.id.header_text, "field 'headerTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        VariantSelectionDialogAdapter.VariantOptionSetViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headerTextView = null;
    }
}
