package nz.co.fenrevel.common.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.Locale;

/**
 * String helpers.
 */
public final class StringUtil {

    private static final String[] SINGLE_DIGIT_WORDS = {
            "zero", "one", "two", "three", "four", "five", "six", "seven", "eight", "nine"
    };

    private StringUtil() {
    }

    /**
     * True for null and for the empty string; whitespace counts as content.
     */
    public static boolean isEmpty(@Nullable CharSequence source) {
        return source == null || source.length() == 0;
    }

    /**
     * The English word for 0 to 9, e.g. 3 gives "three"; null for any other number.
     */
    @Nullable
    public static String convertSingleDigitPositiveNumberToWord(int number) {
        return number >= 0 && number < SINGLE_DIGIT_WORDS.length ? SINGLE_DIGIT_WORDS[number] : null;
    }

    /**
     * The text with its first character in upper case; null stays null.
     */
    @Nullable
    public static String capitalizeFirstLetter(@Nullable String text) {
        if (isEmpty(text)) {
            return text;
        }
        return text.substring(0, 1).toUpperCase(Locale.ROOT) + text.substring(1);
    }

    /**
     * Only the digits of the text, e.g. "12-3456 7" gives "1234567"; null gives "".
     */
    @NonNull
    public static String removeNonDigitChars(@Nullable CharSequence text) {
        return text == null ? "" : text.toString().replaceAll("[^0-9]", "");
    }

    /**
     * The items' strings with the delimiter between each two.
     */
    @NonNull
    public static String join(@NonNull CharSequence delimiter, @NonNull Iterable<?> items) {
        StringBuilder builder = new StringBuilder();
        Iterator<?> iterator = items.iterator();
        while (iterator.hasNext()) {
            builder.append(iterator.next());
            if (iterator.hasNext()) {
                builder.append(delimiter);
            }
        }
        return builder.toString();
    }
}
