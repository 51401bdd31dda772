package nz.co.fenrevel.fenrevel.ui.member

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nz.co.fenrevel.fenrevel.ui.R
import nz.co.fenrevel.memberfeedback.data.getFeedbackResourceId
import nz.co.fenrevel.member.data.FeedbackUiData
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.theme.TangramTheme

/**
 * Displays the star ratings for a member's feedback.
 * @param feedbackState The ui data of this member's feedback.
 * @param modifier The modifier of this composable.
 * @param brackets Whether or not to display the feedback stars with brackets around it.
 * @param color The color of the text
 * @param compact Whether to use the compact body text style.
 * @param showStars Whether or not to display the stars before the amount of feedback received.
 * @param showCount Whether to format the feedback total with the count format string.
 * @param starSize The size of the star images.
 */
@Composable
fun FeedbackStars(
    feedbackState: FeedbackUiData,
    modifier: Modifier = Modifier,
    brackets: Boolean = false,
    color: Color = TangramTheme.colors.TGtextSecondary,
    compact: Boolean = false,
    showStars: Boolean = false,
    showCount: Boolean = true,
    starSize: TextUnit = 20.sp,
) {
    // Show the feedback stars image alongside the rating, otherwise only the rating text
    if (feedbackState.isAuthenticated || feedbackState.isExistingUser) {
        // The star image depends on the feedback total and on whether the member is authenticated,
        // so both are passed through here.
        val feedbackResourceId = getFeedbackResourceId(feedbackState.totalFeedback, feedbackState.isAuthenticated)
        // The key must match the id given to appendInlineContent below; if the two differ, no
        // image is drawn in the text.
        val inlineContent = mapOf(
            Pair(
                // This id is just a user friendly key to fill the Placeholder.
                "feedback_image_span",
                InlineTextContent(
                    // Placeholder reserves the area for the image on the screen.
                    placeholder = Placeholder(starSize, starSize, PlaceholderVerticalAlign.TextCenter),
                    children = {
                        Image(
                            painter = painterResource(id = feedbackResourceId),
                            contentDescription = "stars for over ${feedbackState.totalFeedback} feedback",
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(
                                    start = if (showStars) 0.dp else 4.dp,
                                    end = if (showStars) 4.dp else 0.dp
                                )
                        )
                    }
                )
            )
        )
        // The output order is an optional "(", then either the stars followed by the rating or the
        // rating followed by the stars, then an optional ")".
        val text = buildAnnotatedString {
            if (brackets) {
                append("(")
            }
            // The image padding above follows this flag, so the 4.dp gap always falls between the
            // star and the text, whichever side the star is on.
            if (showStars) {
                appendInlineContent("feedback_image_span")
                withStyle(SpanStyle()) {
                    append(feedbackRating(feedbackState, feedbackState.totalFeedback, showCount))
                }
            } else {
                // Append the rating text first, then the image
                withStyle(SpanStyle()) {
                    append(feedbackRating(feedbackState, feedbackState.totalFeedback, showCount))
                }
                appendInlineContent("feedback_image_span")
            }
            if (brackets) {
                append(")")
            }
        }
        // The inline content map is passed along with the text, because without it the placeholder
        // would show as empty space.
        if (compact) {
            TGBodyCompact(
                text = text,
                modifier = modifier,
                color = color,
                inlineContent = inlineContent
            )
        } else {
            TGBody(
                text = text,
                modifier = modifier,
                color = color,
                inlineContent = inlineContent
            )
        }
    } else {
        // The rating text may be wrapped in brackets.
        val text = if (brackets) {
            "(${feedbackRating(feedbackState, feedbackState.totalFeedback, showCount)})"
        } else {
            // The plain String branch has no inline content, so no star image is reserved or
            // drawn.
            feedbackRating(feedbackState, feedbackState.totalFeedback, showCount)
        }
        if (compact) {
            TGBodyCompact(
                text = text,
                modifier = modifier,
                color = color
            )
        } else {
            TGBody(
                text = text,
                modifier = modifier,
                color = color
            )
        }
    }
}

/**
 * A new user always gets the "new" label, even when showCount is false, and the total is ignored.
 */
@Composable
private fun feedbackRating(
    data: FeedbackUiData,
    totalFeedback: Int,
    showCount: Boolean
) = if (data.isNewUser) {
    stringResource(id = R.string.feedback_new)
} else {
    if (showCount) {
        // For example, a total of 12 is put into the count_format string; with showCount false the
        // bare "12" is shown instead.
        stringResource(id = R.string.count_format, totalFeedback)
    } else {
        totalFeedback.toString()
    }
}
