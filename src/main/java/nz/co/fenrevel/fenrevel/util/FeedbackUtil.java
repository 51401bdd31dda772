/*
 * Formats a member's feedback count as styled text, with a star icon drawn by an ImageSpan in
 * place of the positive-feedback word. Every public entry point computes an icon scale factor and
 * delegates to buildFeedbackSpannable. Members who joined under 30 days ago and have no positive
 * or negative feedback are shown with the "new" string instead of a number. Unauthenticated
 * members who are not new with a zero count get plain text without an icon.
 */
package nz.co.fenrevel.fenrevel.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import nz.co.fenrevel.common.util.LocaleUtil;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.memberfeedback.data.FeedbackResourcesKt;
import nz.co.fenrevel.wrapper.model.Member;

/**
 * Classes and utils for managing feedback
 */
@Instrumented
public final class FeedbackUtil {

    /**
     * The 30-day window isNewUser measures against the current clock.
     */
    private static final long NEW_USER_PERIOD_MILLIS = TimeUnit.DAYS.toMillis( 30 );

    @Deprecated
    @NonNull
    public static Spannable getFeedbackSpannable(@NonNull Context context, @NonNull
                                                 Member member) {

        // scaledDensity divided by density is the user's font scale, so a 1.3 scale gives 0.8 ×
        // 1.3 = 1.04.
        float iconScaleFactor = context.getResources().getDisplayMetrics().scaledDensity / context.getResources().getDisplayMetrics().density;
        return buildFeedbackSpannable(
                context,
                member.getDateJoined(),
                member.getUniquePositive(),
                member.getUniqueNegative(),
                member.getFeedbackCount(),
                member.isAuthenticated(),
                0.8f * iconScaleFactor, // Reduce the size of the icon
                true
        );
    }

    @NonNull
    public static Spannable getFeedbackSpannable(
        @NonNull TextView textView,
        @NonNull Member member
    ) {
        // Text size in pixels over density is the size in dp, divided by 14 to scale relative to
        // 14dp text. For example, 28px at density 2.0 gives 14dp, a factor of 1, and 0.8 after the
        // reduction below.
        float iconScaleFactor = textView.getTextSize() / textView.getContext().getResources().getDisplayMetrics().density / 14;
        return buildFeedbackSpannable(
            textView.getContext(),
            member.getDateJoined(),
            member.getUniquePositive(),
            member.getUniqueNegative(),
            member.getFeedbackCount(),
            member.isAuthenticated(),
            0.8f * iconScaleFactor, // Reduce the size of the icon
            true
        );
    }

    /**
     * Same as getFeedbackSpannable(TextView, Member), but writes the result straight into the
     * TextView, always with parentheses.
     */
    public static void setFeedbackText(@NonNull TextView textView, @NonNull
                                       Member member) {
        float iconScaleFactor = textView.getTextSize() / textView.getContext().getResources().getDisplayMetrics().density / 14;
        Spannable feedbackSpannable = buildFeedbackSpannable(
            textView.getContext(),
            member.getDateJoined(),
            member.getUniquePositive(),
            member.getUniqueNegative(),
            member.getFeedbackCount(),
            member.isAuthenticated(),
            0.8f * iconScaleFactor, // Reduce the size of the icon
            true
        );
        textView.setText( feedbackSpannable );
    }

    /**
     * Lets the caller choose whether the feedback is wrapped in parentheses.
     */
    public static void setFeedbackText(
        @NonNull TextView textView,
        @NonNull Member member,
        boolean showParenthesis
    ) {
        float iconScaleFactor = textView.getTextSize() / textView.getContext().getResources().getDisplayMetrics().density / 14;
        Spannable feedbackText = buildFeedbackSpannable(
            textView.getContext(),
            member.getDateJoined(),
            member.getUniquePositive(),
            member.getUniqueNegative(),
            member.getFeedbackCount(),
            member.isAuthenticated(),
            0.8f * iconScaleFactor, // Reduce the size of the icon
            showParenthesis
        );
        textView.setText(feedbackText);
    }

    public static void setNicknameAndFeedbackText(
        @NonNull TextView textView,
        @NonNull Member member
    ) {
        float iconScaleFactor = textView.getTextSize() / textView.getContext().getResources().getDisplayMetrics().density / 14;
        // Built without parentheses, so the text reads as the nickname, a space, then the count
        // and icon.
        Spannable feedbackSpannable = buildFeedbackSpannable(
            textView.getContext(),
            member.getDateJoined(),
            member.getUniquePositive(),
            member.getUniqueNegative(),
            member.getFeedbackCount(),
            member.isAuthenticated(),
            0.8f * iconScaleFactor, // Reduce the size of the icon
            false // Exclude brackets around feedback
        );

        int color = getFeedbackSpanColor(textView.getContext());

        // Colours the whole feedback part, icon span included, with the theme's primary text
        // colour, while the nickname keeps the TextView's own colour.
        feedbackSpannable.setSpan(
            new ForegroundColorSpan(color), // span to add
            0,                      // start
            feedbackSpannable.length(), // end
            0                      // flags (normally use `0`)
        );

        SpannableStringBuilder nickname_and_feedback =
            new SpannableStringBuilder(member.getNickname()).append(' ').append(feedbackSpannable);

        textView.setText(nickname_and_feedback);
    }

    private static int getFeedbackSpanColor(Context context) {
        return  ColourUtils.resolveColorStateList(
            context,
            android.R.attr.textColorPrimary
        ).getDefaultColor();
    }

    /**
     * Both conditions must hold. A member who joined 10 days ago with 1 positive feedback is not
     * new, and neither is one who joined 40 days ago with none.
     */
    public static boolean isNewUser(@NonNull Date joinDate, int positiveFeedback, int negativeFeedback) {
        return joinedLessThan30DaysAgo(joinDate) && hasNoFeedback(positiveFeedback, negativeFeedback);
    }

    private static boolean joinedLessThan30DaysAgo(@NonNull Date joinDate) {
        long joinTimestamp = joinDate.getTime();
        // A join date in the future gives a negative difference and so counts as under 30 days.
        return (System.currentTimeMillis() - joinTimestamp) < NEW_USER_PERIOD_MILLIS;
    }

    @NonNull
    private static Spannable buildFeedbackSpannable(
        @NonNull Context context,
        @NonNull Date dateJoined,
        int positiveFeedback,
        int negativeFeedback,
        int feedbackCount,
        boolean authenticated,
        float iconScaleFactor,
        boolean showParentheses
    ) {
        final boolean isNewUser = isNewUser(dateJoined, positiveFeedback, negativeFeedback);
        // Counts use grouping separators for LocaleUtil's safe default locale, for example 1234
        // becomes "1,234" in an English locale.
        final String feedbackCountString = isNewUser ? context.getString( R.string.feedback_new )
                                                     : String.format( LocaleUtil.INSTANCE.getSafeDefault(), "%,d", feedbackCount );
        final String formatString;

        // Returns plain text with no icon unless the member is authenticated or is a new user with
        // a zero count.
        if ( !authenticated && !( isNewUser && feedbackCount == 0 ) ) {
            formatString = showParentheses ? "(%s)" : "%s";
            return new SpannableString( String.format( formatString, feedbackCountString ) );
        }

        Drawable stars = VectorDrawableCompat.create(
            context.getResources(),
            FeedbackResourcesKt.getFeedbackResourceId( feedbackCount, authenticated ),
            null
        );

        // Bounds are the intrinsic size times iconScaleFactor, rounded; a 40×20 icon at 0.8
        // becomes 32×16.
        stars.setBounds(
            0,
            0,
            Math.round( stars.getIntrinsicWidth() * iconScaleFactor ),
            Math.round( stars.getIntrinsicHeight() * iconScaleFactor )
        );

        // Without parentheses the two parts are separated by two spaces rather than one.
        formatString = showParentheses ? "(%s %s)" : "%s  %s";
        String positiveStringText = context.getString( R.string.positive_feedback );
        SpannableString spannedString = new SpannableString(
            String.format( formatString, feedbackCountString, positiveStringText )
        );

        // The span covers the positive-feedback word at the end of the string, and the ImageSpan
        // draws the stars in its place.
        int spanStartIndex = spannedString.length() - positiveStringText.length();
        int spanEndIndex = spannedString.length();

        // With parentheses, the word ends one character before the closing ")", so both indices
        // shift back by one. For "(12 X)" of length 6, the span covers index 4 to 5, the "X".
        if ( showParentheses ) {
            spanStartIndex--;
            spanEndIndex--;
        }

        spannedString.setSpan(
            new ImageSpan( stars, ImageSpan.ALIGN_BOTTOM ),
            spanStartIndex,
            spanEndIndex,
            0
        );

        return spannedString;
    }

    private static boolean hasNoFeedback(int positiveFeedback, int negativeFeedback) {
        return positiveFeedback + negativeFeedback == 0;
    }
}
