/*
 * Binds an InputViewHolder to its inflated layout. The base FieldViewHolder binding runs first.
 * The constructor then looks up the text field, its TextInputLayout and the unit Spinner, routes
 * the field's focus changes to onInputFocusChange, and loads the required-suffix string. unbind()
 * undoes this in reverse: it clears this class's fields and focus listener, then lets the base
 * binding clear its own.
 */
package nz.co.fenrevel.fenrevel.component.sell2;

import android.content.Context;
import android.view.View;
import android.widget.Spinner;

import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import nz.co.fenrevel.fenrevel.R;

public class InputViewHolder_ViewBinding extends FieldViewHolder_ViewBinding
{
    private InputViewHolder target;

    /**
     * Kept apart from target.inputEditText so unbind() can still detach the focus listener after
     * the holder's field has been nulled.
     */
    private View inputEditTextView;

    public InputViewHolder_ViewBinding(final InputViewHolder target, View source)
    {
        super(target, source);

        this.target = target;

        // Throws IllegalStateException naming this field if the id is absent, so a layout without
        // the text field fails when it is bound.
        View view = Utils.findRequiredView(source, R.id.listing_create_text_field, "field 'inputEditText' and method 'onInputFocusChange'");
        target.inputEditText = Utils.castView(view, R.id.listing_create_text_field, "field 'inputEditText'", TextInputEditText.class);
        inputEditTextView = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            public void onFocusChange(View v, boolean hasFocus)
            {
                // Only the new focus state is passed on; the View argument is dropped.
                target.onInputFocusChange(hasFocus);
            }
        });
        target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.listing_create_text_input_layout, "field 'textInputLayout'", TextInputLayout.class);
        target.unitSpinner = Utils.findRequiredViewAsType(source, R.id.unit_spinner, "field 'unitSpinner'", Spinner.class);
        Context context = source.getContext();
        target.requiredText = context.getResources().getString(R.string.required_suffix);
    }

    public void unbind()
    {
        InputViewHolder target = this.target;
        // A second unbind() on the same binding throws rather than doing nothing, because target
        // was nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.inputEditText = null;
        target.textInputLayout = null;
        target.unitSpinner = null;

        inputEditTextView.setOnFocusChangeListener(null);
        inputEditTextView = null;

        super.unbind();
    }
}
