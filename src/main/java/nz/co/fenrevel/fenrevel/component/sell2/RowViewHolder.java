/*
 * Shows a primary and a secondary text line and gives both the same text style. setType picks the
 * style from a small integer code.
 */
package nz.co.fenrevel.fenrevel.component.sell2;

import android.annotation.SuppressLint;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.databinding.SellRowCellBinding;

public class RowViewHolder extends RecyclerView.ViewHolder {

    private final SellRowCellBinding binding;

    public RowViewHolder(@NonNull SellRowCellBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void setPrimaryText(String primaryText) {
        binding.primaryTextview.setText(primaryText);
    }

    public void setSecondaryText(String secondaryText) {
        binding.secondaryTextview.setText(secondaryText);
    }

    /**
     * Overload that takes a string resource id instead of a literal string.
     */
    public void setSecondaryText(@StringRes int resId) {
        binding.secondaryTextview.setText(resId);
    }

    /**
     * Silences lint's PrivateResource check for the style references in this method.
     */
    @SuppressLint("PrivateResource")
    public void setType(int style) {
        // Code 0 gives body text, 1 bold body, 2 Text_Balance_Sufficient and 3
        // Text_Balance_Insufficient. Any other value, such as 5, falls through to default and
        // changes nothing, so a reused holder keeps the style it was last given.
        switch (style) {
            case 1:
                setTextAppearance(binding.primaryTextview, R.style.Widget_Tangram_Body_Bold);
                setTextAppearance(binding.secondaryTextview, R.style.Widget_Tangram_Body_Bold);
                break;
            case 2:
                setTextAppearance(binding.primaryTextview, R.style.Text_Balance_Sufficient);
                setTextAppearance(binding.secondaryTextview, R.style.Text_Balance_Sufficient);
                break;
            case 3:
                setTextAppearance(binding.primaryTextview, R.style.Text_Balance_Insufficient);
                setTextAppearance(binding.secondaryTextview, R.style.Text_Balance_Insufficient);
                break;
            case 0:
                setTextAppearance(binding.primaryTextview, R.style.Widget_Tangram_Body);
                setTextAppearance(binding.secondaryTextview, R.style.Widget_Tangram_Body);
                break;
            default:
                break;
        }
    }

    /**
     * Uses the one-argument TextView.setTextAppearance, which exists only from API level 23.
     */
    private void setTextAppearance(@NonNull TextView textView, int textAppearanceResId) {
        textView.setTextAppearance(textAppearanceResId);
    }
}
