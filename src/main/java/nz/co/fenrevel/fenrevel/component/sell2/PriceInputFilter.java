package nz.co.fenrevel.fenrevel.component.sell2;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Rejects an edit that would leave a price with more than {@code digitsBeforeZero} digits before
 * the decimal point or more than {@code digitsAfterZero} after it. A second decimal point is
 * rejected too.
 */
public class PriceInputFilter implements InputFilter {
    private final int digitsBeforeZero;
    private final int digitsAfterZero;

    public PriceInputFilter(int digitsBeforeZero, int digitsAfterZero) {
        this.digitsBeforeZero = digitsBeforeZero;
        this.digitsAfterZero = digitsAfterZero;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The check runs on the text as it would be after the edit, not on the typed characters.
        String input = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length());
        int point = input.indexOf('.');
        if (point < 0) {
            return input.length() > digitsBeforeZero ? "" : null;
        }
        if (input.indexOf('.', point + 1) >= 0) {
            return "";
        }
        if (point > digitsBeforeZero || input.length() - point - 1 > digitsAfterZero) {
            return "";
        }
        return null;
    }
}
