/*
 * A two-line form row that shows errors only through text colour. The theme's primary, secondary
 * and error colours are resolved once when the holder is built. setError then chooses among them
 * based on the current enabled state.
 */
package nz.co.fenrevel.fenrevel.component.sell2;

import android.content.Context;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import nz.co.fenrevel.common.util.ColourAttributeUtil;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.databinding.SellDetailDoublelineCellBinding;
import nz.co.fenrevel.fenrevel.util.ColourUtils;

public class DetailViewHolder extends FieldViewHolder {

    private final SellDetailDoublelineCellBinding binding;

    private final @ColorInt int primaryColor;
    private final @ColorInt int secondaryColor;
    private final @ColorInt int errorColor;

    public DetailViewHolder(@NonNull SellDetailDoublelineCellBinding binding) {
        super(binding.getRoot());
        this.binding = binding;

        final Context context = binding.getRoot().getContext();
        // Resolved from the theme of the root view's context and fixed for the life of the holder.
        primaryColor = ColourUtils.colorStateListDefaultColor(context, android.R.attr.textColorPrimary);
        secondaryColor = ColourUtils.colorStateListDefaultColor(context, android.R.attr.textColorSecondary);
        errorColor = ColourAttributeUtil.getColorFromAttribute(context, R.attr.colorError);
    }

    @Override
    public void setError(boolean hasError, String errorMessage) {
        // Reads isEnabled, so setEnabled must run first; enabling the row later does not recolour
        // it. Example: disabled with hasError true keeps the primary and secondary colours, while
        // enabled with hasError true turns both lines errorColor.
        if(isEnabled()) {
            binding.secondaryTextview.setTextColor(hasError ? errorColor : secondaryColor);
        } else {
            binding.secondaryTextview.setTextColor(secondaryColor);
        }

        if(isEnabled()) {
            binding.primaryTextview.setTextColor(hasError ? errorColor : primaryColor);
        } else {
            binding.primaryTextview.setTextColor(primaryColor);
        }
    }

    public void setPrimaryText(String primaryText) {
        binding.primaryTextview.setText(primaryText);
    }

    public void setPrimaryText(@StringRes int resourceId) {
        binding.primaryTextview.setText(resourceId);
    }

    public void setSecondaryText(String secondaryText) {
        binding.secondaryTextview.setText(secondaryText);
    }

    public void setSecondaryText(@StringRes int resourceId) {
        binding.secondaryTextview.setText(resourceId);
    }

    @Override
    public void setEnabled(boolean enabled) {
        binding.primaryTextview.setEnabled(enabled);
        binding.secondaryTextview.setEnabled(enabled);
    }

    @Override
    public boolean isEnabled() {
        // Reports the primary line only; setEnabled sets both lines alike.
        return binding.primaryTextview.isEnabled();
    }
}
