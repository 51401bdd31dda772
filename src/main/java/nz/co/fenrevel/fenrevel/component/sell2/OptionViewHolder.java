package nz.co.fenrevel.fenrevel.component.sell2;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import nz.co.fenrevel.fenrevel.R;

/**
 * Component for allowing swapping between radiobuttons, checkboxes.
 */
public abstract class OptionViewHolder extends RecyclerView.ViewHolder {
    protected boolean listenerEnabled = true;
    private AppCompatCheckBox checkBoxCompat;
    private RadioButton radioButton;

    @NonNull protected final OptionViewHolderListener listener;

    public OptionViewHolder(@NonNull View itemView, @NonNull OptionViewHolderListener listener) {
        super(itemView);
        this.listener = listener;
        initViews(itemView);
        initialiseListener();
    }

    private void initViews(View itemView) {
        checkBoxCompat = itemView.findViewById(R.id.checkbox);
        radioButton = itemView.findViewById(R.id.radiobutton);
    }

    protected void initialiseListener() {
        itemView.setOnClickListener(v -> {
            // Suppresses callbacks while the visible control toggles (a radio button only checks)
            // and the hidden one is set to match, then reports once.
            listenerEnabled = false;
            (checkBoxCompat.getVisibility() == View.VISIBLE ? checkBoxCompat : radioButton).toggle();
            boolean checked = isChecked();
            checkBoxCompat.setChecked(checked);
            radioButton.setChecked(checked);
            listenerEnabled = true;
            onCheckedChanged();
        });
    }

    public void setChecked(boolean setChecked) {
        // No callback fires here, so an externally set check state is never reported back to the
        // listener.
        listenerEnabled = false;
        checkBoxCompat.setChecked(setChecked);
        radioButton.setChecked(setChecked);
        listenerEnabled = true;
    }

    public boolean isChecked() {
        // The state is read from whichever control is visible.
        return (checkBoxCompat.getVisibility() == View.VISIBLE ? checkBoxCompat : radioButton).isChecked();
    }

    public void setIsCheckBox(boolean isCheckBox) {
        checkBoxCompat.setVisibility(isCheckBox ? View.VISIBLE : View.GONE);
        radioButton.setVisibility(isCheckBox ? View.GONE : View.VISIBLE);
    }

    /**
     * Called when the state of the checkbox/radiobutton changes.
     *
     * Can be overridden to set the correct views to display correctly
     */
    void onCheckedChanged() {
        // Skipped while a programmatic change is in progress.
        if (!listenerEnabled) return;
        listener.onCheckedChanged(this, isChecked());
    }

    /**
     * Interface for listening for changes.
     */
    public interface OptionViewHolderListener {
        void onCheckedChanged(@NonNull RecyclerView.ViewHolder holder, boolean isChecked);
    }
}
