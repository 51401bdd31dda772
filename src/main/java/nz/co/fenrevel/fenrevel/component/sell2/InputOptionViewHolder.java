/*
 * Binds an option cell whose one edit field holds a typed value and also drives the cell's checked
 * state. User edits report the text to the listener, then toggle the check when the field moves
 * between blank and non-blank. setValue writes a value while the inherited listenerEnabled flag is
 * off, so neither step runs.
 */
package nz.co.fenrevel.fenrevel.component.sell2;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import nz.co.fenrevel.presenter.util.StringUtil;
import nz.co.fenrevel.fenrevel.component.TextWatcherAdapter;
import nz.co.fenrevel.fenrevel.databinding.OptionInputCellBinding;

/**
 * View holder for input option cells
 */
public class InputOptionViewHolder extends OptionViewHolder {

    private final OptionInputCellBinding binding;

    public InputOptionViewHolder(@NonNull OptionInputCellBinding binding,
                                 @NonNull InputOptionViewHolderListener listener) {
        super(binding.getRoot(), listener);
        this.binding = binding;
        this.binding.primaryEdittext.addTextChangedListener(new TextWatcherAdapter(s -> onTextChanged()));
    }

    public void setPrimaryText(String text) {
        binding.primaryEdittext.setHint(text);
    }

    public void setValue(String singleValue) {
        // Without clearing the flag, the watcher would report a restored value as a user edit.
        listenerEnabled = false;
        binding.primaryEdittext.setText(singleValue);
        listenerEnabled = true;
    }

    void onTextChanged() {
        if (listenerEnabled) {
            getListener().onValueChanged(this, binding.primaryEdittext.getText().toString());
            updateSelectedState();
        }
    }

    /**
     * Only transitions are reported: the first character typed into an unchecked cell sends true,
     * and deleting the last character sends false.
     */
    private void updateSelectedState() {
        // If the edittext is blank, we're unselected. Otherwise we're selected.
        String currentText = binding.primaryEdittext.getText().toString();
        if (!StringUtil.emptyString(currentText) && !isChecked()) {
            // new text being entered, change to selected
            setChecked(true);
            getListener().onCheckedChanged(this, true); // we're now selected
        } else if (StringUtil.emptyString(currentText) && isChecked()) {
            // text removed, change to not selected
            setChecked(false);
            getListener().onCheckedChanged(this, false);
        }
    }

    @NonNull
    private InputOptionViewHolderListener getListener() {
        // The cast holds because the constructor accepts only this listener type.
        return (InputOptionViewHolderListener)listener;
    }

    public interface InputOptionViewHolderListener extends OptionViewHolderListener {
        void onValueChanged(@NonNull RecyclerView.ViewHolder holder, @NonNull String id);
    }

}
