/*
 * A row holding one button. The constructor wires its clicks to onButtonClicked, which passes them
 * to the listener, and setButtonText sets the label from a string resource.
 */
package nz.co.fenrevel.fenrevel.component.sell2;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import nz.co.fenrevel.fenrevel.databinding.SellButtonCellBinding;

public class ButtonViewHolder extends RecyclerView.ViewHolder {

    private final ButtonViewHolderListener listener;

    private final SellButtonCellBinding binding;

    public ButtonViewHolder(@NonNull SellButtonCellBinding binding, @NonNull ButtonViewHolderListener listener) {
        super(binding.getRoot());
        this.listener = listener;
        this.binding = binding;

        binding.button.setOnClickListener(v -> onButtonClicked());
    }

    public void setButtonText(@StringRes int stringResId) {
        binding.button.setText(stringResId);
    }

    /**
     * Called by the button's click listener set in the constructor; keeps no state of its own.
     */
    void onButtonClicked() {
        listener.onButtonClicked();
    }

    public interface ButtonViewHolderListener {
        void onButtonClicked();
    }

}
