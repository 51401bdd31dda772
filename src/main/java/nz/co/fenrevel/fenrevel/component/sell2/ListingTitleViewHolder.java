/*
 * Holds a title cell with three text views. Each setter writes its string straight into its own
 * view, with no other state, and the stored binding lets later setter calls reach the same views.
 */
package nz.co.fenrevel.fenrevel.component.sell2;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import nz.co.fenrevel.fenrevel.databinding.SellTitleCellBinding;

public class ListingTitleViewHolder extends RecyclerView.ViewHolder {

    private final SellTitleCellBinding binding;

    public ListingTitleViewHolder(@NonNull SellTitleCellBinding binding) {
        super(binding.getRoot());
        this.binding = binding;

    }

    public void setPrimaryText(String text) {
        binding.primaryTextview.setText(text);
    }

    public void setSecondaryText(String text) {
        binding.secondaryTextview.setText(text);
    }

    public void setTertiaryText(String text) {
        binding.tertiaryTextview.setText(text);
    }

}
