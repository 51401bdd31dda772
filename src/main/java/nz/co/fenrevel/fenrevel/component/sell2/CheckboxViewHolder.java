/*
 * A form row with a checkbox and a label. Every change of the checked state goes to the field
 * listener as the string "true" or "false", and the enabled state and checked value can be set
 * from outside.
 */
package nz.co.fenrevel.fenrevel.component.sell2;

import androidx.annotation.NonNull;

import nz.co.fenrevel.fenrevel.databinding.SellCheckboxCellBinding;
import nz.co.fenrevel.fenrevel.fragment.sell2.FieldViewHolderListener;

public class CheckboxViewHolder extends FieldViewHolder {

    @NonNull
    private final FieldViewHolderListener fieldViewHolderListener;

    private final SellCheckboxCellBinding binding;

    public CheckboxViewHolder(@NonNull SellCheckboxCellBinding binding, @NonNull FieldViewHolderListener listener) {
        super(binding.getRoot());
        this.fieldViewHolderListener = listener;
        this.binding = binding;

        // Registered in the constructor, so setChecked from code also notifies the listener
        // whenever it changes the state.
        binding.checkbox.setOnCheckedChangeListener((compoundButton, isChecked) -> onCheckedChanged());
    }

    @Override
    public void setError(boolean hasError, String errorMessage) {
        // nothing to do here
    }

    public void setPrimaryText(String primaryText) {
        binding.primaryTextview.setText(primaryText);
    }

    public boolean isChecked() {
        return binding.checkbox.isChecked();
    }

    public void setChecked(boolean checked) {
        binding.checkbox.setChecked(checked);
    }

    public void setChecked(@NonNull String string) {
        // Boolean.valueOf is true only for "true" in any letter case; any other text, such as
        // "yes", unchecks the box.
        binding.checkbox.setChecked(Boolean.valueOf(string));
    }

    @Override
    public void setEnabled(boolean enabled) {
        binding.checkbox.setEnabled(enabled);
        binding.primaryTextview.setEnabled(enabled);
    }

    @Override
    public boolean isEnabled() {
        // Reads the label only; setEnabled keeps both views in step.
        return binding.primaryTextview.isEnabled();
    }

    void onCheckedChanged() {
        fieldViewHolderListener.onValueChanged(this, String.valueOf(binding.checkbox.isChecked()));
    }
}
