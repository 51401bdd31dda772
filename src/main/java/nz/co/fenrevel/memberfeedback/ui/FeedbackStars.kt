/*
 * Composes the secondary-coloured feedback label for a member: either plain rating text, or the
 * rating followed by an inline star badge image in one text run. The badge comes from
 * getFeedbackResourceId and is inserted through an inline-content placeholder whose key must match
 * between the map and the annotated string. The optional parentheses wrap the whole label, badge
 * included.
 */
package nz.co.fenrevel.memberfeedback.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nz.co.fenrevel.member.data.FeedbackUiData
import nz.co.fenrevel.memberfeedback.data.getFeedbackResourceId
import nz.torvinex.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun FeedbackStars(feedbackState: FeedbackUiData, includeParentheses: Boolean = false) {
    // Only members who are neither authenticated nor existing users get text alone; any other
    // combination shows the badge.
    if (!feedbackState.isAuthenticated && !feedbackState.isExistingUser)
        TGBody(
            text = if (includeParentheses) "(${feedbackState.feedbackRating(feedbackState.totalFeedback)})"
            else feedbackState.feedbackRating(feedbackState.totalFeedback),
            color = TangramTheme.colors.TGtextSecondary,
        )
    else {
        // In this branch an unauthenticated member is always an existing user, so an existing user
        // with 0 feedback gets feedback_0 while an authenticated one gets feedback_1.
        val stars = getFeedbackResourceId(
            feedbackState.totalFeedback,
            feedbackState.isAuthenticated
        )

        // The key here is the id passed to appendInlineContent below; if they differ the image is
        // not drawn. The 20sp square placeholder keeps the badge scaled with text size and centred
        // on the line.
        val feedbackImageSpan = mapOf("feedback_image_span" to InlineTextContent(
            Placeholder(20.sp, 20.sp, PlaceholderVerticalAlign.TextCenter)
        ) {
            // The image fills the placeholder, and the start padding gaps it from the count text.
            Image(
                painter = painterResource(stars),
                contentDescription = "stars for over ${feedbackState.totalFeedback} feedback",
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 4.dp)
            )
        })
        // Example with parentheses and count 42: "(" then "42" formatted via count_format, the
        // badge, then ")".
        TGBody(
            buildAnnotatedString {
                if (includeParentheses) append("(")
                withStyle(SpanStyle()) {
                    append(feedbackState.feedbackRating(feedbackState.totalFeedback))
                }
                appendInlineContent("feedback_image_span")
                if (includeParentheses) append(")")
            },
            color = TangramTheme.colors.TGtextSecondary,
            inlineContent = feedbackImageSpan
        )
    }
}

@Composable
private fun FeedbackUiData.feedbackRating(totalFeedback: Int): String {
    // New users see the feedback_new string instead of their count, in both the plain and badge
    // layouts.
    return if (isNewUser) stringResource(R.string.feedback_new)
    else stringResource(R.string.count_format, totalFeedback)
}
