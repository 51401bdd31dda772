/*
 * Builds New Zealand English currency formatters with a fixed decimal count, and turns HTML
 * strings into styled Spanned text. The two static helpers share no state.
 */
package nz.co.fenrevel.currencyformat;

import android.text.Spanned;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.text.NumberFormat;
import java.util.Locale;

@Instrumented
public final class Formatter {

	@NonNull
	public static NumberFormat createCurrencyFormat(int fractionDigits) {
		NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(new Locale("en", "NZ"));

		// Equal minimum and maximum pin the decimals: 2 formats 1234.56 as $1,234.56, and 0 rounds
		// it to $1,235.
		currencyFormat.setMinimumFractionDigits(fractionDigits);
		currencyFormat.setMaximumFractionDigits(fractionDigits);

		return currencyFormat;
	}

	@NonNull
	public static Spanned fromHtml(@NonNull String html) {
		// Legacy mode puts two newlines between block-level elements such as paragraphs.
		return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY);
	}
}
