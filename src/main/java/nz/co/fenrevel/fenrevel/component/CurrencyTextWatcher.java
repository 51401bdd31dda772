package nz.co.fenrevel.fenrevel.component;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Custom EditText TextWatcher that formats currency to a readable format
 */
@Instrumented
public class CurrencyTextWatcher implements TextWatcher {

    private final EditText editText;

    public CurrencyTextWatcher(EditText editText) {
        this.editText = editText;
    }

    /**
     * Hook for subclasses; called with the parsed amount after every edit, and with 0 when the
     * field is cleared to a lone character.
     */
    protected void updateModel(double value) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Detached while editing so that setText below does not re-enter this watcher; every exit
        // path must re-attach it.
        editText.removeTextChangedListener(this);

        int ix = s.toString().indexOf('$');
        if (s.length() > 0 && ix != 0) {
            // Text without a leading '$' gets one. If a '$' sits elsewhere, e.g. "12$3", symbols,
            // commas and spaces are stripped first, giving "$123"; otherwise "5" simply becomes
            // "$5".
            s = "$" + (ix > 0 ? s.toString().replaceAll("[$,\\s]", "") : s);
            editText.setText(s);
            // Keeps the cursor at the end after the text is replaced.
            editText.setSelection(s.length());
        } else if (s.length() == 1) {
            // User unselected currency symbol, make sure field is emptied
            if (s.charAt(0) != '$') {
                editText.setText("");
            }

            // Update model
            updateModel(0);
            editText.addTextChangedListener(this);
            return;
        }

        //Number format
        updateModel(getValue(editText.getText().toString()));
        editText.addTextChangedListener(this);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Returns parsed double of currency string
     *
     * @param text input string
     * @return parsed double, for empty input or input without a currency symbol, 0.0 is returned
     */
    public static double getValue(String text) {
        // Text with no '$' anywhere is treated as zero, even if it holds digits, e.g. "12" returns
        // 0.0.
        final int ix = text.indexOf('$');
        if (ix < 0) {
            return 0.0;
        }

        // "$1,234.5" becomes "1234.5".
        text = text.replaceAll("[$,\\s]", "");

        // Remove trailing dot for number parsing to work
        if (text.endsWith(".")) {
            // "$12." becomes "12" so parsing accepts a number typed mid-entry.
            text = text.substring(0, text.length() - 1);
        }

        // Parse result
        return !text.isEmpty() ? Double.parseDouble(text) : 0.0;
    }
}
