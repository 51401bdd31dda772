package nz.co.fenrevel.fenrevel.component.sell2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import nz.co.fenrevel.fenrevel.databinding.SellSwitchCellBinding;
import nz.co.fenrevel.fenrevel.fragment.sell2.FieldViewHolderListener;

/**
 * Switch row with a primary and an optional secondary line; reports its state to the listener as
 * the string "true" or "false".
 */
public class SwitchViewHolder extends FieldViewHolder {

    @NonNull
    private final FieldViewHolderListener fieldViewHolderListener;

    private final SellSwitchCellBinding binding;

    public SwitchViewHolder(@NonNull SellSwitchCellBinding binding, @NonNull FieldViewHolderListener listener) {
        super(binding.getRoot());
        this.fieldViewHolderListener = listener;
        this.binding = binding;

        // Fires on programmatic setChecked too, so setting the value while binding also notifies
        // the listener.
        binding.switchcompat.setOnCheckedChangeListener((compoundButton, isChecked) -> onCheckedChanged());
    }

    @Override
    public void setError(boolean hasError, String errorMessage) {
        // nothing to do here
    }

    public void setPrimaryText(@StringRes int primaryTextResource) {
        binding.primaryTextview.setText(primaryTextResource);
    }

    public void setPrimaryText(String primaryText) {
        binding.primaryTextview.setText(primaryText);
    }

    public void setSecondaryText(@StringRes int secondaryTextResource) {
        binding.secondaryTextview.setText(secondaryTextResource);
    }

    public void setSecondaryText(@Nullable String secondaryText) {
        binding.secondaryTextview.setText(secondaryText);
    }

    public void setSecondaryTextVisible(boolean visible) {
        binding.secondaryTextview.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public boolean isChecked() {
        return binding.switchcompat.isChecked();
    }

    public void setChecked(boolean checked) {
        binding.switchcompat.setChecked(checked);
    }

    /**
     * Boolean.valueOf gives true only for "true" in any case; any other string turns the switch
     * off.
     */
    public void setChecked(@NonNull String string) {
        binding.switchcompat.setChecked(Boolean.valueOf(string));
    }

    @Override
    public void setEnabled(boolean enabled) {
        binding.switchcompat.setEnabled(enabled);
        binding.primaryTextview.setEnabled(enabled);
        binding.secondaryTextview.setEnabled(enabled);
    }

    /**
     * Read from the switch; setEnabled keeps it and the text views the same.
     */
    @Override
    public boolean isEnabled() {
        return binding.switchcompat.isEnabled();
    }

    void onCheckedChanged() {
        fieldViewHolderListener.onValueChanged(this, String.valueOf(binding.switchcompat.isChecked()));
    }
}
