/*
 * Small text helpers: a blank check, a case-insensitive edit distance and an input filter.
 */
package nz.co.fenrevel.presenter.util;

import android.text.InputFilter;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Locale;

@Instrumented
public final class StringUtil {

    /**
     * True for null, or for text that is empty once whitespace is trimmed.
     */
    public static boolean emptyString(CharSequence source) {
        if (source == null) {
            return true;
        }

        String stringValue = source.toString().trim();
        return stringValue.isEmpty();
    }

    /**
     * Edit distance over lowercased text, kept in a single row of costs; nw carries the diagonal
     * value from the previous row. For example, kitten against sitting gives 3.
     */
    public static int levenshteinDistance(@NonNull String src, @NonNull String dst) {
        src = src.toLowerCase(Locale.ROOT);
        dst = dst.toLowerCase(Locale.ROOT);
        int[] costs = new int[dst.length() + 1];
        for (int i = 0; i < costs.length; i++)
            costs[i] = i;
        for (int i = 1; i <= src.length(); i++) {
            costs[0] = i;
            int nw = i - 1;
            for (int j = 1; j <= dst.length(); j++) {
                int cj = Math.min(1 + Math.min(costs[j], costs[j - 1]), src.charAt(i - 1) == dst.charAt(j - 1) ? nw : nw + 1);
                nw = costs[j];
                costs[j] = cj;
            }
        }
        return costs[dst.length()];
    }

    // Filter that strips all non digit and space characters
    public static InputFilter nonDigitsOrSpaceRemoverFilter =
            (source, start, end, dest, dstart, dend) -> source.toString().replaceAll("[^0-9 ]", "");
}
