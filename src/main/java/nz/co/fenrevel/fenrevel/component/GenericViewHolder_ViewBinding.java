/*
 * Assigns GenericViewHolder's icon, title, subtitle and tertiary views from a source view and
 * nulls them in unbind. Unbinding twice throws.
 */
package nz.co.fenrevel.fenrevel.component;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

public class GenericViewHolder_ViewBinding implements Unbinder {
    private GenericViewHolder target;

    public GenericViewHolder_ViewBinding(GenericViewHolder target, View source) {
        this.target = target;

        // A missing or wrongly typed required view throws when this binding is created.
        target.icon = Utils.findRequiredViewAsType(source, R.id.viewholder_generic_icon, "field 'icon'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.viewholder_generic_title, "field 'title'", TextView.class);
        target.subtitle = Utils.findRequiredViewAsType(source, R.id.viewholder_generic_subtitle, "field 'subtitle'", TextView.class);
        // Unlike the other three, tertiary is optional: if the layout has no view with this id,
        // the field is set to null instead of throwing. Code that uses tertiary must therefore
        // handle null.
        target.tertiary = Utils.findOptionalViewAsType(source, R.id.viewholder_generic_tertiary, "field 'tertiary'", TextView.class);
    }

    @Override
    public void unbind() {
        GenericViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icon = null;
        target.title = null;
        target.subtitle = null;
        target.tertiary = null;
    }
}
