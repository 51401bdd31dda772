/*
 * Formats the landline number in an edit field in place through PhoneFormattingUtils, and can undo
 * it. clearFormatting replaces the text with whatever stripNonNumericCharacters keeps, so the two
 * calls can alternate on the same field.
 */
package nz.co.fenrevel.fenrevel.component.sell2;

import android.widget.EditText;

import androidx.annotation.NonNull;

import nz.co.fenrevel.common.util.PhoneFormattingUtils;

public class LandlineNumberFormatter extends InputFieldFormatter {

    @Override
    public void format(@NonNull EditText editText) {
        String landlineNumber = editText.getText().toString();
        String formattedLandlineNumber = PhoneFormattingUtils.formatLandline(landlineNumber);
        editText.setText(formattedLandlineNumber);
    }

    @Override
    public void clearFormatting(@NonNull EditText editText) {
        String landlineNumber = editText.getText().toString();
        editText.setText(InputFieldFormatter.stripNonNumericCharacters(landlineNumber));
    }
}
