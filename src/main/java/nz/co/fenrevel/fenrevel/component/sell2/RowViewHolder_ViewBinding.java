/*
 * Binds a RowViewHolder's primary and secondary text views by id and nulls them in unbind(). It
 * has no listeners or resources, and a second unbind() throws because target is already null.
 */
package nz.co.fenrevel.fenrevel.component.sell2;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

public class RowViewHolder_ViewBinding implements Unbinder
{
    private RowViewHolder target;

    public RowViewHolder_ViewBinding(RowViewHolder target, View source)
    {
        this.target = target;

        // Throws IllegalStateException if either id is missing or the view found is not a
        // TextView.
        target.primaryTextView = Utils.findRequiredViewAsType(source, R.id.primary_text_view, "field 'primaryTextView'", TextView.class);
        target.secondaryTextView = Utils.findRequiredViewAsType(source, R.id.secondary_text_view, "field 'secondaryTextView'", TextView.class);
    }

    public void unbind()
    {
        RowViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.primaryTextView = null;
        target.secondaryTextView = null;
    }
}
