/*
 * Binds an OptionViewHolder's checkbox and radio button, and sends check changes from either one
 * to the same onCheckedChanged method. That method gets no arguments, so it must read the checked
 * state from the views itself. Both views are kept in fields so unbind() can remove their
 * listeners after the holder's references are nulled. StandardOptionViewHolder_ViewBinding extends
 * this class and runs this constructor first.
 */
package nz.co.fenrevel.fenrevel.component.sell2;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.stetho.R;

public class OptionViewHolder_ViewBinding implements Unbinder
{
    private OptionViewHolder target;

    private View checkBoxView;
    private View radioButtonView;

    public OptionViewHolder_ViewBinding(final OptionViewHolder target, View source)
    {
        this.target = target;

        View view;
        // Both lookups are required, so a layout must contain both the checkbox and the radio
        // button even if only one is shown.
        view = Utils.findRequiredView(source, R.id.checkbox, "field 'checkBoxCompat' and method 'onCheckedChanged'");
        target.checkBoxCompat = Utils.castView(view, R.id.checkbox, "field 'checkBoxCompat'", AppCompatCheckBox.class);
        checkBoxView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            // Fires for setChecked calls made in code as well as for taps, so the holder's handler
            // also runs on programmatic changes.
            public void onCheckedChanged(CompoundButton button, boolean isChecked)
            {
                target.onCheckedChanged();
            }
        });
        view = Utils.findRequiredView(source, nz.co.fenrevel.fenrevel.R.id.radio_button, "field 'radioButton' and method 'onCheckedChanged'");
        target.radioButton = Utils.castView(view, nz.co.fenrevel.fenrevel.R.id.radio_button, "field 'radioButton'", RadioButton.class);
        radioButtonView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            public void onCheckedChanged(CompoundButton button, boolean isChecked)
            {
                target.onCheckedChanged();
            }
        });
    }

    public void unbind()
    {
        OptionViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a repeated unbind() throw instead of detaching the listeners
        // twice.
        this.target = null;

        target.checkBoxCompat = null;
        target.radioButton = null;

        ((CompoundButton) checkBoxView).setOnCheckedChangeListener(null);
        checkBoxView = null;
        ((CompoundButton) radioButtonView).setOnCheckedChangeListener(null);
        radioButtonView = null;
    }
}
