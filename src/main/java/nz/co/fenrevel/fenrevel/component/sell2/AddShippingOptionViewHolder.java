/*
 * A tappable row for adding a shipping option. Any tap on the whole item calls the listener with
 * this holder, and callers set its text and enabled look.
 */
package nz.co.fenrevel.fenrevel.component.sell2;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.databinding.AddShippingOptionCellBinding;

public class AddShippingOptionViewHolder extends RecyclerView.ViewHolder {

    @NonNull
    protected final AddShippingOptionViewHolderListener listener;

    private final AddShippingOptionCellBinding binding;

    public AddShippingOptionViewHolder(@NonNull AddShippingOptionCellBinding binding, @NonNull AddShippingOptionViewHolderListener listener) {
        super(binding.getRoot());
        this.listener = listener;
        this.binding = binding;

        initialiseListener();
    }

    private void initialiseListener() {
        // Passing the holder itself lets one listener serve many rows and tell which one was
        // tapped.
        itemView.setOnClickListener(v -> listener.onOptionClicked(AddShippingOptionViewHolder.this));
    }

    public void setPrimaryText(String primaryText) {
        binding.primaryTextview.setText(primaryText);
    }

    public void setEnabled(boolean enabled) {
        binding.primaryTextview.setEnabled(enabled);

        // Enabled uses R.color.black_54pc and disabled uses R.color.black_38pc. The click listener
        // is not removed, so taps still reach it while the row is disabled.
        int colorId = (enabled) ? R.color.black_54pc : R.color.black_38pc;
        binding.addImageview.setColorFilter(ContextCompat.getColor(itemView.getContext(), colorId));
    }

    public interface AddShippingOptionViewHolderListener {
        void onOptionClicked(@NonNull RecyclerView.ViewHolder viewHolder);
    }

}
