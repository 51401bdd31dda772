package nz.co.fenrevel.common.util;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;

import androidx.annotation.NonNull;

/**
 * Utility to help with the application of formatting to Spannables.
 */
@SuppressWarnings("unused")
public class SpannableStringUtil {

    /**
     * Applies bold styling to the CharSequences provided.
     */
    @NonNull
    public static CharSequence bold(@NonNull CharSequence... contents) {
        // A new StyleSpan is made on each call, since one span object can cover only one range in
        // a Spannable and could not be shared between results.
        return apply(contents, new StyleSpan(Typeface.BOLD));
    }

    /**
     * Converts a collection of sequences into a single spannable and applies all spans
     * over the entire area.
     *
     * @param sequences The content to be combined.
     * @param spans     The spans to be applied to the content
     * @return A spannable representation of the content with the spans applied.
     */
    @NonNull
    private static CharSequence apply(@NonNull CharSequence[] sequences, @NonNull Object... spans) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        // The spans are set before appending so they start at 0 and grow with the appended text.
        openTags(sb, spans);
        for (CharSequence sequence : sequences) {
            sb.append(sequence);
        }
        // After all appends the length is final, so the spans can be fixed to cover exactly 0 to
        // len.
        closeTags(sb, spans);
        return sb;
    }

    /**
     * Adds markup to indicate the start of a span to a Spannable.
     *
     * @param sb    The spannable under operation.
     * @param spans Spans to open.
     */
    private static void openTags(@NonNull Spannable sb, @NonNull Object[] spans) {
        for (Object o : spans) {
            // SPAN_MARK_MARK with both ends at 0 keeps the span zero-width at the start until
            // closeTags sets its real range.
            sb.setSpan(o, 0, 0, Spanned.SPAN_MARK_MARK);
        }
    }

    /**
     * Adds markup to close a previously opened span, or removes it when the content is empty.
     *
     * @param sb    The spannable to operate on.
     * @param spans The spans to close.
     */
    private static void closeTags(@NonNull Spannable sb, @NonNull Object[] spans) {
        int len = sb.length();
        for (Object o : spans) {
            // When every sequence is empty, or none is given, the spans are removed so the result
            // carries no zero-length spans.
            if (len > 0) {
                // EXCLUSIVE_EXCLUSIVE means text later inserted at either edge is not styled.
                sb.setSpan(o, 0, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                sb.removeSpan(o);
            }
        }
    }
}
