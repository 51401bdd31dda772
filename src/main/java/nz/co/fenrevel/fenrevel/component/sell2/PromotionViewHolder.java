/*
 * Binds a PromotionData to a promotion cell that has a select switch. Tapping the container
 * toggles the switch, and the switch listener reports the row's promotion type and new state to
 * the callback. Both paths act only when the row is editable. Editability is read back from the
 * purchased label's visibility, which setPromotionData sets. During binding the callback is held
 * aside so that restoring the checked state is not reported as a user change.
 */
package nz.co.fenrevel.fenrevel.component.sell2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import nz.co.fenrevel.fenrevel.databinding.CellMotorsSellPromotionBinding;

public class PromotionViewHolder extends RecyclerView.ViewHolder {

    private final CellMotorsSellPromotionBinding binding;

    private CheckedChangedCallback callback;
    /**
     * The promotion type of the row bound last; it is what the callback receives.
     */
    private int type;

    public PromotionViewHolder(@NonNull CellMotorsSellPromotionBinding binding, @NonNull CheckedChangedCallback callback) {
        super(binding.getRoot());
        this.callback = callback;
        this.binding = binding;

        binding.container.setOnClickListener(v -> onContainerClicked());
        binding.selectSwitch.setOnCheckedChangeListener((button, isChecked) -> onSwitchCheckedChanged(isChecked));
    }

    void onContainerClicked() {
        if (isEditable()) {
            // toggle() fires the switch's checked listener, so a container tap reaches the
            // callback the same way a direct switch tap does.
            binding.selectSwitch.toggle();
        }
    }

    void onSwitchCheckedChanged(boolean isChecked) {
        if (callback != null && isEditable()) {
            callback.onCheckedChanged(type, isChecked);
        }
    }

    public void setPromotionData(@NonNull PromotionData promoData) {
        type = promoData.getType();

        binding.primaryTextview.setText(promoData.getTitle());
        binding.secondaryTextview.setText(promoData.getDescription());

        // Savings and flag views are shown or hidden here for every row, so a recycled holder
        // does not keep a previous row's savings or flag.
        if (promoData.getSavings() != null) {
            binding.savingsTextview.setVisibility(View.VISIBLE);
            binding.savingsTextview.setText(promoData.getSavings());
        } else {
            binding.savingsTextview.setVisibility(View.GONE);
        }

        if (promoData.hasFlag()) {
            binding.textViewRecommendedFlag.setText(promoData.getFlagText());
            binding.textViewRecommendedFlag.setVisibility(View.VISIBLE);
        } else {
            binding.textViewRecommendedFlag.setVisibility(View.GONE);
        }

        // For a purchased row the label shows and the switch hides. isEditable reads this
        // visibility back, so it must be set before any click is handled.
        binding.purchasedTextview.setVisibility(promoData.isEditable() ? View.GONE : View.VISIBLE);
        binding.selectSwitch.setVisibility(promoData.isEditable() ? View.VISIBLE : View.GONE);

        // Example: binding a selected row into a recycled holder whose switch is off flips the
        // switch and fires the listener. Because the callback is null at that moment,
        // onSwitchCheckedChanged reports nothing.
        CheckedChangedCallback oldCallback = callback;
        callback = null;

        binding.selectSwitch.setChecked(promoData.isSelected());

        callback = oldCallback;
    }

    private boolean isEditable() {
        return binding.purchasedTextview.getVisibility() == View.GONE;
    }

    public interface CheckedChangedCallback {
        void onCheckedChanged(int promoType, boolean selected);
    }
}
