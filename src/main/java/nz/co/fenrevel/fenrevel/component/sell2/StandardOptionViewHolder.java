/*
 * An option row that shows a single primary text. The root view and listener go to
 * OptionViewHolder, and this class adds only the setter for that text.
 */
package nz.co.fenrevel.fenrevel.component.sell2;

import androidx.annotation.NonNull;

import nz.co.fenrevel.fenrevel.databinding.OptionStandardCellBinding;

public class StandardOptionViewHolder extends OptionViewHolder {

    private final OptionStandardCellBinding binding;

    public StandardOptionViewHolder(@NonNull OptionStandardCellBinding binding, @NonNull OptionViewHolderListener listener) {
        super(binding.getRoot(), listener);
        this.binding = binding;
    }

    public void setPrimaryText(String text) {
        binding.primaryTextview.setText(text);
    }

}
