/*
 * Binds a SwitchViewHolder on top of the base field binding. It looks up two text views and a
 * SwitchCompat whose check changes call onCheckedChanged with no arguments, so the holder must
 * read the state from the switch. The switch view is also kept here so unbind() can detach the
 * listener after the holder's field is nulled; the base unbind runs last.
 */
package nz.co.fenrevel.fenrevel.component.sell2;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

public class SwitchViewHolder_ViewBinding extends FieldViewHolder_ViewBinding
{
    private SwitchViewHolder target;
    /**
     * Set only in the constructor and nulled in unbind(); used solely to remove the check
     * listener.
     */
    private View switchCompatView;

    public SwitchViewHolder_ViewBinding(final SwitchViewHolder target, View source)
    {
        super(target, source);
        this.target = target;

        target.primaryTextView = Utils.findRequiredViewAsType(source, R.id.primary_text_view, "field 'primaryTextView'", TextView.class);
        target.secondaryTextView = Utils.findRequiredViewAsType(source, R.id.secondary_text_view, "field 'secondaryTextView'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.switch_compat, "field 'switchCompat' and method 'onCheckedChanged'");
        // castView throws IllegalStateException if the view under this id is not a SwitchCompat.
        target.switchCompat = Utils.castView(view, R.id.switch_compat, "field 'switchCompat'", SwitchCompat.class);
        switchCompatView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            public void onCheckedChanged(CompoundButton button, boolean isChecked)
            {
                // Also fires when code calls setChecked, so the handler runs for programmatic
                // changes as well as taps.
                target.onCheckedChanged();
            }
        });
    }

    public void unbind()
    {
        SwitchViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.primaryTextView = null;
        target.secondaryTextView = null;
        target.switchCompat = null;

        ((CompoundButton) switchCompatView).setOnCheckedChangeListener(null);
        switchCompatView = null;

        super.unbind();
    }
}
