/*
 * Binds a ListingTitleViewHolder's three text views by id and nulls them in unbind(). There are no
 * listeners and no base binding, so the only state held here is the target reference.
 */
package nz.co.fenrevel.fenrevel.component.sell2;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

public class ListingTitleViewHolder_ViewBinding implements Unbinder
{
    private ListingTitleViewHolder target;

    public ListingTitleViewHolder_ViewBinding(ListingTitleViewHolder target, View source)
    {
        this.target = target;

        // Each lookup throws IllegalStateException if its id is missing or the view found is not a
        // TextView.
        target.primaryTextView = Utils.findRequiredViewAsType(source, R.id.primary_text_view, "field 'primaryTextView'", TextView.class);
        target.secondaryTextView = Utils.findRequiredViewAsType(source, R.id.secondary_text_view, "field 'secondaryTextView'", TextView.class);
        target.tertiaryTextView = Utils.findRequiredViewAsType(source, R.id.tertiary_text_view, "field 'tertiaryTextView'", TextView.class);
    }

    public void unbind()
    {
        ListingTitleViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before clearing the fields makes any later unbind() fail the check above.
        this.target = null;

        target.primaryTextView = null;
        target.secondaryTextView = null;
        target.tertiaryTextView = null;
    }
}
