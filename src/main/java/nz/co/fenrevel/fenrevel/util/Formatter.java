/*
 * Static helpers that build New Zealand English currency formats and turn HTML strings into styled
 * text.
 */
package nz.co.fenrevel.fenrevel.util;

import android.text.Spanned;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Helper for string building.
 */
public final class Formatter {

    @NonNull
    public static NumberFormat createCurrencyFormat() {
        return createCurrencyFormat(2);
    }

    @NonNull
    public static NumberFormat createCurrencyFormat(int decimalPlaces) {
        NumberFormat numberFormat = NumberFormat.getCurrencyInstance(new Locale("en", "NZ"));
        // Equal minimum and maximum fraction digits fix the count: with 2, 12.5 prints as 12.50
        // and 3.456 as 3.46.
        numberFormat.setMinimumFractionDigits(decimalPlaces);
        numberFormat.setMaximumFractionDigits(decimalPlaces);
        return numberFormat;
    }

    @NonNull
    public static Spanned fromHtml(@NonNull String html) {
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

}
