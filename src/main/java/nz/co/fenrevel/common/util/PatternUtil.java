package nz.co.fenrevel.common.util;

import android.util.Patterns;

import java.util.regex.Pattern;

/**
 * Patterns for finding links in text.
 */
public final class PatternUtil {

    /** Web addresses, with or without a scheme. */
    public static final Pattern PATTERN_WEB = Patterns.WEB_URL;

    /** Phone numbers. */
    public static final Pattern PATTERN_PHONE = Patterns.PHONE;

    private PatternUtil() {
    }
}
