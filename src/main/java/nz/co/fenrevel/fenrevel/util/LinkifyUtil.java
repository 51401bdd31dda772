/*
 * Turns phone numbers, email addresses and web addresses in text into tappable links. It works
 * either on a TextView in place or on a new SpannableString built from a plain string. Both
 * linkify methods run the same three passes in the same order: phone with a "tel:" scheme, then
 * email with "mailto:", then web, which uses the shared transform filter below.
 */
package nz.co.fenrevel.fenrevel.util;

import android.text.SpannableString;
import android.text.util.Linkify;
import android.util.Patterns;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.regex.Matcher;

import nz.co.fenrevel.common.util.PatternUtil;

@Instrumented
public final class LinkifyUtil {
    private static final Linkify.TransformFilter webTransformFilter = new Linkify.TransformFilter() {
        @Override
        public final @NonNull String transformUrl(final Matcher match, String url) {
            if (!url.contains("://")) {
                return "http://" + url;
            }

            return url;
        }
    };

    public static void linkify(@NonNull TextView textView) {
        Linkify.addLinks(textView, PatternUtil.PATTERN_PHONE, "tel:", null, Linkify.sPhoneNumberTransformFilter);
        Linkify.addLinks(textView, Patterns.EMAIL_ADDRESS, "mailto:", null, null);
        Linkify.addLinks(textView, PatternUtil.PATTERN_WEB, null, Linkify.sUrlMatchFilter, webTransformFilter);
    }

    /**
     * Wraps value in a new SpannableString and returns it with the same three link passes applied.
     */
    public static @NonNull SpannableString linkify(@NonNull String value) {
        SpannableString spannableString = new SpannableString(value);

        Linkify.addLinks(spannableString, PatternUtil.PATTERN_PHONE, "tel:", null, Linkify.sPhoneNumberTransformFilter);
        Linkify.addLinks(spannableString, Patterns.EMAIL_ADDRESS, "mailto:", null, null);
        Linkify.addLinks(spannableString, PatternUtil.PATTERN_WEB, null, Linkify.sUrlMatchFilter, webTransformFilter);

        return spannableString;
    }
}
