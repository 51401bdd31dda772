/*
 * An editable shipping option row with a description field, a price field and a delete icon.
 * Typing in either field reports the description and the digits-and-dot price to the listener.
 * Code that changes the text turns the listenerEnabled flag off around setText, so those changes
 * are not reported. The price field keeps a currency prefix through priceFormat and adds or
 * removes a lone "$" on focus changes. Its input filter is taken off while code rewrites the text.
 */
package nz.co.fenrevel.fenrevel.component.sell2;

import android.text.InputFilter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import nz.co.fenrevel.presenter.util.StringUtil;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.component.TextWatcherAdapter;
import nz.co.fenrevel.fenrevel.databinding.ShippingOptionInputCellBinding;

public class CustomShippingOptionViewHolder extends RecyclerView.ViewHolder {

    @NonNull
    protected final CustomShippingOptionViewHolderListener listener;

    @NonNull
    private final PriceInputFilter priceInputFilter = new PriceInputFilter(3, 2);

    /**
     * This flag is used to disable listeners that fire when updating existing {@link android.widget.EditText}
     * values on the UI.
     */
    private boolean listenerEnabled = true;

    final ShippingOptionInputCellBinding binding;

    /**
     * Read once from resources; setPrice and prependDollarSignToPriceEditText use it to wrap the
     * raw price.
     */
    private final String priceFormat;

    public CustomShippingOptionViewHolder(@NonNull ShippingOptionInputCellBinding binding, @NonNull CustomShippingOptionViewHolderListener listener) {
        super(binding.getRoot());

        this.listener = listener;
        this.binding = binding;

        binding.secondaryEdittext.setFilters(new InputFilter[] { priceInputFilter });

        priceFormat = binding.getRoot().getResources().getString(R.string.price_format);

        binding.primaryEdittext.addTextChangedListener(new TextWatcherAdapter(s -> onDescriptionTextChanged()));
        binding.secondaryEdittext.addTextChangedListener(new TextWatcherAdapter(s -> onPriceTextChanged()));
        // Focus changes on the price field run the price check below, adding or
        // removing a lone "$".
        binding.secondaryEdittext.setOnFocusChangeListener((v, hasFocus) -> onFocusChanged());
        binding.deleteImageview.setOnClickListener(v -> onDeleteClicked());
    }

    /**
     * Updates the description edit text and ensures listeners are not triggered when doing so.
     */
    public void setDescription(String description) {
        listenerEnabled = false;
        binding.primaryEdittext.setText(description);
        listenerEnabled = true;
    }

    /**
     * Sets the price edit text to the given string and ensures listeners are not triggered when doing so.
     */
    public void setPrice(String price) {
        removePriceFiltersAndListeners();
        // An empty price leaves the field blank instead of being formatted.
        binding.secondaryEdittext.setText(!StringUtil.emptyString(price) ? String.format(priceFormat, price) : null);
        addPriceFiltersAndListeners();
    }

    void onDescriptionTextChanged() {
        if (this.listenerEnabled) {
            onCustomShippingOptionChanged();
        }
    }

    void onPriceTextChanged() {
        if (this.listenerEnabled) {
            onCustomShippingOptionChanged();

            // The listener is told first, with the sanitised price, and only then is the prefix
            // added; that rewrite is not reported again.
            if (!binding.secondaryEdittext.getText().toString().contains("$")) {
                prependDollarSignToPriceEditText();
            }
        }
    }

    private void onCustomShippingOptionChanged() {
        listener.onCustomShippingOptionChanged(this, binding.primaryEdittext.getText().toString(), getSanitisedPriceString());
    }

    @NonNull
    private String getSanitisedPriceString() {
        final String price = InputFieldFormatter.stripNonNumericCharacters(binding.secondaryEdittext.getText().toString());
        // Example: "$12.50" gives "12.50", and "$." gives "" because a lone dot is not a number.
        return price.equals(".") ? "" : price;
    }

    private void prependDollarSignToPriceEditText() {
        int position = binding.secondaryEdittext.getSelectionEnd();
        String price = binding.secondaryEdittext.getText().toString();
        // The listener flag is off while the text is rewritten, or this setText would re-enter
        // onPriceTextChanged. The cursor then moves one place past its old end, matching one
        // character added in front.
        this.listenerEnabled = false;
        binding.secondaryEdittext.setText(String.format(priceFormat, price));
        binding.secondaryEdittext.setSelection(position + 1);
        this.listenerEnabled = true;
    }

    void onFocusChanged() {
        // When the field is focused and empty, it writes "$" with the filter and listener off.
        // Otherwise a lone "$", such as one left when focus moves away, is cleared through
        // setPrice(null).
        if (binding.secondaryEdittext.isFocused() && (binding.secondaryEdittext.getText().length() == 0)) {
            removePriceFiltersAndListeners();
            binding.secondaryEdittext.setText("$");
            addPriceFiltersAndListeners();
        }
        else if (binding.secondaryEdittext.getText().toString().equals("$")) {
            setPrice(null);
        }
    }

    private void removePriceFiltersAndListeners() {
        listenerEnabled = false;
        binding.secondaryEdittext.setFilters(new InputFilter[] {  });
    }

    /**
     * Sets listenerEnabled back to true whatever it was before, so these calls must not nest
     * inside other code that turned it off.
     */
    private void addPriceFiltersAndListeners() {
        binding.secondaryEdittext.setFilters(new InputFilter[] { priceInputFilter });
        listenerEnabled = true;
    }

    void onDeleteClicked() {
        // Clearing focus from the price field runs onFocusChanged first, so a lone "$" is cleared
        // before the listener handles the delete.
        binding.primaryEdittext.clearFocus();
        binding.secondaryEdittext.clearFocus();
        listener.onDeleteClicked(this);
    }

    public interface CustomShippingOptionViewHolderListener {

        void onCustomShippingOptionChanged(@NonNull RecyclerView.ViewHolder viewHolder, @NonNull String description, @NonNull String price);

        void onDeleteClicked(@NonNull RecyclerView.ViewHolder viewHolder);
    }
}
