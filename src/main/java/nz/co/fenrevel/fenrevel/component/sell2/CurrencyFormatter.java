/*
 * Converts an EditText's content to and from currency form. format strips everything but digits
 * and dots and renders the number with the shared currency format. clearFormatting strips the text
 * to a plain number behind "$".
 */
package nz.co.fenrevel.fenrevel.component.sell2;

import android.widget.EditText;

import androidx.annotation.NonNull;

import java.text.NumberFormat;

import nz.co.fenrevel.fenrevel.util.Formatter;

public class CurrencyFormatter extends InputFieldFormatter {

    @NonNull
    private final NumberFormat currencyFormat = Formatter.createCurrencyFormat();

    @Override
    public void format(@NonNull EditText editText) {

        final String text = stripNonNumericCharacters(editText.getText().toString());

        // An empty or lone "." value clears the field instead of being parsed.
        if (text.isEmpty() || text.equals(".")) {
            editText.setText(null);
        }
        else {
            editText.setText(formatCurrencyText(text));
        }
    }

    @Override
    public void clearFormatting(@NonNull EditText editText) {
        final String text = stripNonNumericCharacters(editText.getText().toString());
        // The error is read before setText and set again afterwards, so the field keeps it.
        final CharSequence error = editText.getError();
        editText.setText(String.format("$%s", text));
        editText.setError(error);
    }

    @NonNull
    private String formatCurrencyText(@NonNull String text) {
        try {
            return this.currencyFormat.format(Double.parseDouble(text));
        }
        catch (NumberFormatException e) {
            return "";
        }
    }
}
