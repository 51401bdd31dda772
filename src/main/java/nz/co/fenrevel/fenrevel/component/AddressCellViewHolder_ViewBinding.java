/*
 * Binds and unbinds the four views of AddressCellViewHolder. The constructor looks each one up by
 * id inside the source view and stores it on the target. unbind nulls those fields, so the holder
 * no longer refers to the view tree.
 */
package nz.co.fenrevel.fenrevel.component;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

public class AddressCellViewHolder_ViewBinding implements Unbinder {
    private AddressCellViewHolder target;

    public AddressCellViewHolder_ViewBinding(AddressCellViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type; the quoted field
        // name only feeds that error message.
        target.icon = Utils.findRequiredViewAsType(source, R.id.viewholder_address_icon, "field 'icon'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.viewholder_address_name, "field 'name'", TextView.class);
        target.body = Utils.findRequiredViewAsType(source, R.id.viewholder_address_body, "field 'body'", TextView.class);
        target.button = Utils.findRequiredViewAsType(source, R.id.viewholder_address_button, "field 'button'", Button.class);
    }

    @Override
    public void unbind() {
        AddressCellViewHolder target = this.target;
        // A second unbind fails here, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icon = null;
        target.name = null;
        target.body = null;
        target.button = null;
    }
}
