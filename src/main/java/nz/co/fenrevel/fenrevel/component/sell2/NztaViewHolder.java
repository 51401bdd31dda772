/*
 * Binds the number plate cell of the motors sell flow. Its input is capped at six characters, and
 * each edit is reported to the listener and clears the error. Search, by button or by the keyboard
 * GO action, runs only after the animation view reports it has loaded. The public methods pass the
 * lookup steps straight through to NztaAnimationView, while setNumberPlate swaps text in without
 * reporting it.
 */
package nz.co.fenrevel.fenrevel.component.sell2;

import android.app.Activity;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import nz.co.fenrevel.common.util.KeyboardUtil;
import nz.co.fenrevel.common.util.TintUtil;
import nz.co.fenrevel.presenter.util.StringUtil;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.databinding.SellNztaCellBinding;
import nz.co.fenrevel.fenrevel.fragment.sell2.NztaViewHolderListener;

/**
 * Holds views and interactions for the NZTA details cell in sell 2 flow for motors.
 */
public class NztaViewHolder extends FieldViewHolder {
    /**
     * Receives plate edits, search requests and keyboard GO events from this cell.
     */
    @NonNull final NztaViewHolderListener listener;

    private final SellNztaCellBinding binding;

    @NonNull
    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(@NonNull CharSequence s, int start, int before, int count) {
            // Every keystroke is reported and any error is cleared, so an error message stays only
            // until the user edits.
            listener.onNumberPlateChanged(s.toString());
            setError(false, "");
        }

        @Override
        public void beforeTextChanged(@NonNull CharSequence s, int start, int count, int after) {
            // unused
        }

        @Override
        public void afterTextChanged(Editable s) {
            //unused
        }
    };

    public NztaViewHolder(@NonNull SellNztaCellBinding sellNztaCellBinding, @NonNull NztaViewHolderListener listener) {
        super(sellNztaCellBinding.getRoot());
        this.listener = listener;
        this.binding = sellNztaCellBinding;
        initialiseNumberPlateEditText();
    }

    private void initialiseNumberPlateEditText() {
        binding.numberPlateEdittext.addTextChangedListener(textWatcher);
        // setFilters replaces any filters set in the layout; the field accepts at most six
        // characters.
        binding.numberPlateEdittext.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});

        // Disable the floating hint and keep room for error messages
        binding.numberPlateTextInputLayout.setHintAnimationEnabled(false);
        binding.numberPlateTextInputLayout.setErrorEnabled(true);
        binding.numberPlateTextInputLayout.setHintEnabled(false);

        binding.searchButton.setOnClickListener(v -> onSearchButtonClicked());

        VectorDrawableCompat searchIcon = VectorDrawableCompat.create(itemView.getContext().getResources(),
                R.drawable.search, null);
        // The tinted search icon is drawn on the left of the text at its intrinsic size.
        TintUtil.tintDrawable(searchIcon, ContextCompat.getColor(itemView.getContext(), R.color.black_54pc));
        binding.numberPlateEdittext.setCompoundDrawablesWithIntrinsicBounds(searchIcon, null, null, null);

        binding.numberPlateEdittext.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_GO) {
                onSearchButtonClicked();
                // GO runs the same search path and also hands this holder to the listener.
                // Returning true consumes the action so the default editor handling does not run.
                listener.onKeyboardGoClicked(this);
                binding.numberPlateEdittext.clearFocus();
                return true;
            }
            // Other editor actions are not consumed, so the default handling applies.
            return false;
        });
    }

    /**
     * Resets Nzta animation back to start.
     */
    public void resetToStart() {
        binding.nztaanimationview.resetToStart();
    }

    /**
     * Starts loading Nzta animation.
     */
    public void startLoading() {
        binding.nztaanimationview.startRetrievingVehicleDetailsAnimation();
    }

    /**
     * Shows Nzta animation with vehicle details.
     *
     * @param vehicleLook Stores bodystyle/color parameters of the vehicle.
     * @param animate     Indicates if the animation of nzta details should play
     */
    public void showVehicle(@NonNull NztaAnimationView.VehicleLook vehicleLook, boolean animate) {
        binding.nztaanimationview.updateVehicleLook(vehicleLook, animate);
    }

    @Override
    public void setError(boolean shouldShowError, String errorMessage) {
        binding.numberPlateTextInputLayout.setError(shouldShowError ? errorMessage : null);
    }

    public void setNumberPlate(String numberPlate) {
        // The watcher is detached while setting text, so a programmatic update neither reports a
        // change nor clears the error.
        binding.numberPlateEdittext.removeTextChangedListener(textWatcher);
        binding.numberPlateEdittext.setText(numberPlate);
        binding.numberPlateEdittext.addTextChangedListener(textWatcher);
    }

    /**
     * Sets whether the search button can be clicked.
     *
     * @param enabled Whether the search button is clickable.
     */
    public void setSearchButtonEnabled(boolean enabled) {
        binding.searchButton.setClickable(enabled);
    }

    void onSearchButtonClicked() {
        // Does nothing until the animation view's entrance has finished. When StringUtil reports
        // the text as empty, it focuses the field and shows the keyboard instead of searching.
        if (binding.nztaanimationview.hasLoaded()) {
            if (!StringUtil.emptyString(binding.numberPlateEdittext.getText().toString())) {
                listener.onSearchButtonClicked();
                binding.numberPlateEdittext.clearFocus();
                KeyboardUtil.hideKeyboard((Activity) itemView.getContext());
            } else {
                binding.numberPlateEdittext.requestFocus();
                KeyboardUtil.showKeyboard((Activity) itemView.getContext());
            }
        }
    }

    @Override
    public boolean isEnabled() {
        // Always true, matching setEnabled, which ignores its argument.
        return true;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The nzta cell will never be disabled
    }
}
