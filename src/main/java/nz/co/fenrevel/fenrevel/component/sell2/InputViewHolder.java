package nz.co.fenrevel.fenrevel.component.sell2;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import java.util.ArrayList;
import java.util.List;

import nz.co.fenrevel.common.util.KeyboardUtil;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.databinding.SellInputCellBinding;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.AttributeUnit;
import nz.co.fenrevel.fenrevel.fragment.sell2.FieldViewHolderListener;

/**
 * Text input row of the sell forms: a text field with a floating hint (marked when required), an
 * optional formatter that formats the text when the field loses focus and clears the formatting
 * while it is edited, and an optional unit spinner. Edits, focus changes, unit changes and the
 * keyboard's Go key are reported to the listener.
 */
public class InputViewHolder extends FieldViewHolder {

    @NonNull
    private final FieldViewHolderListener listener;

    private final SellInputCellBinding binding;

    @NonNull
    private final String requiredText;

    @Nullable
    private InputFieldFormatter formatter;

    @NonNull
    private List<AttributeUnit> units = new ArrayList<>();

    // Off while the holder sets the text or the unit itself, so a bind reports no change.
    private boolean listenerEnabled = true;

    // Unit position last chosen by the holder or reported, so the spinner's later callback for it is skipped.
    private int shownUnitPosition = AdapterView.INVALID_POSITION;

    @NonNull
    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // unused
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (listenerEnabled) {
                listener.onValueChanged(InputViewHolder.this, s.toString());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // unused
        }
    };

    public InputViewHolder(@NonNull SellInputCellBinding binding, @NonNull FieldViewHolderListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
        this.requiredText = binding.getRoot().getContext().getString(R.string.required_suffix);

        binding.inputEdittext.addTextChangedListener(textWatcher);
        binding.inputEdittext.setOnFocusChangeListener((v, hasFocus) -> onInputFocusChange(hasFocus));
        binding.inputEdittext.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_GO) {
                listener.onKeyboardGoClicked(this);
                return true;
            }
            return false;
        });
        binding.unitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (listenerEnabled && position != shownUnitPosition && position >= 0 && position < units.size()) {
                    shownUnitPosition = position;
                    listener.onUnitChanged(InputViewHolder.this, units.get(position));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // unused
            }
        });
    }

    /**
     * While the field has focus its text is shown without formatting; the formatting is put back
     * when focus leaves it.
     */
    void onInputFocusChange(boolean hasFocus) {
        if (formatter != null) {
            listenerEnabled = false;
            if (hasFocus) {
                formatter.clearFormatting(binding.inputEdittext);
            } else {
                formatter.format(binding.inputEdittext);
            }
            listenerEnabled = true;
        }
        listener.onViewFocusChanged(this, hasFocus);
    }

    public void setInputType(int inputType) {
        binding.inputEdittext.setInputType(inputType);
    }

    public void setMaxInputLength(int maxLength) {
        binding.inputEdittext.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    public void setFormatter(@Nullable InputFieldFormatter formatter) {
        this.formatter = formatter;
    }

    /**
     * Sets the text without reporting it as an edit; a formatter formats it unless the field is
     * being edited.
     */
    public void setText(@Nullable String text) {
        listenerEnabled = false;
        binding.inputEdittext.setText(text);
        if (formatter != null && text != null && !text.isEmpty() && !binding.inputEdittext.hasFocus()) {
            formatter.format(binding.inputEdittext);
        }
        listenerEnabled = true;
    }

    public void setHint(@StringRes int hintResource, boolean required) {
        setHint(itemView.getContext().getString(hintResource), required);
    }

    public void setHint(@Nullable String hint, boolean required) {
        binding.sellTextInputLayout.setHint(required && hint != null ? hint + requiredText : hint);
    }

    /**
     * Shows the unit spinner with the given units, the selected one chosen without reporting it.
     */
    public void showUnitSpinner(@NonNull List<AttributeUnit> units, @Nullable AttributeUnit selectedUnit) {
        this.units = new ArrayList<>(units);
        List<String> unitNames = new ArrayList<>();
        for (AttributeUnit unit : this.units) {
            unitNames.add(unit.getUnit());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(itemView.getContext(),
                android.R.layout.simple_spinner_item, unitNames);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        listenerEnabled = false;
        binding.unitSpinner.setAdapter(adapter);
        int selectedPosition = selectedUnit == null ? -1 : this.units.indexOf(selectedUnit);
        if (selectedPosition >= 0) {
            binding.unitSpinner.setSelection(selectedPosition, false);
        }
        shownUnitPosition = binding.unitSpinner.getSelectedItemPosition();
        listenerEnabled = true;
        binding.unitSpinner.setVisibility(View.VISIBLE);
    }

    /**
     * Moves the focus into the field and opens the keyboard.
     */
    public void focus() {
        binding.inputEdittext.requestFocus();
        KeyboardUtil.showKeyboard(itemView.getContext(), binding.inputEdittext);
    }

    @Override
    public void setError(boolean hasError, String errorMessage) {
        binding.sellTextInputLayout.setError(hasError ? errorMessage : null);
    }

    @Override
    public void setEnabled(boolean enabled) {
        binding.inputEdittext.setEnabled(enabled);
        binding.sellTextInputLayout.setEnabled(enabled);
        binding.unitSpinner.setEnabled(enabled);
    }

    @Override
    public boolean isEnabled() {
        return binding.inputEdittext.isEnabled();
    }
}
