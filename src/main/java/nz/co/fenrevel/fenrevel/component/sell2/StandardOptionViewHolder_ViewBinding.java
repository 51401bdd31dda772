/*
 * Adds the primary text view on top of OptionViewHolder_ViewBinding. That base binding sets up the
 * checkbox, the radio button and their listeners before this lookup runs.
 */
package nz.co.fenrevel.fenrevel.component.sell2;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

public class StandardOptionViewHolder_ViewBinding extends OptionViewHolder_ViewBinding
{
    private StandardOptionViewHolder target;

    public StandardOptionViewHolder_ViewBinding(StandardOptionViewHolder target, View source)
    {
        super(target, source);
        this.target = target;

        target.primaryTextView = Utils.findRequiredViewAsType(source, R.id.primary_text_view, "field 'primaryTextView'", TextView.class);
    }

    public void unbind()
    {
        StandardOptionViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.primaryTextView = null;

        // Runs after this class clears its own field, so the base class detaches the check
        // listeners last.
        super.unbind();
    }
}
