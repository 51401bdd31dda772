/*
 * Draws one answered question as a card with 12dp corners and 1dp elevation. The asker's details
 * and question text come first, then a nested response block holding the seller's answer and the
 * time it was answered. Every shown value is read straight from the AnsweredQuestion state object.
 */
package nz.co.fenrevel.sellerhub.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.sellerhub.R
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.theme.silverfern1000
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun AnsweredQuestionCard(
    question: SellerHubScreenState.State.QuestionType.AnsweredQuestion,
    modifier: Modifier = Modifier,
) {
    // Dark theme uses the fixed silverfern1000 colour instead of the theme surface colour.
    TGCard(
        modifier = modifier.fillMaxWidth(),
        color = if (TangramTheme.colors.isDark) silverfern1000 else TangramTheme.colors.TGSurface,
        radius = 12.dp,
        elevation = 1.dp,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            QuestionsContent(
                memberPhotoUrl = question.memberPhotoUrl,
                memberId = question.memberId,
                memberNickname = question.memberNickname,
                feedbackData = question.feedbackData,
                questionText = question.questionText,
            )

            // The answered time is formatted into the localised header string. The response is
            // inset 12dp at the sides and bottom but only 4dp on top, so it sits close to the
            // question, and it is clipped to 8dp corners.
            SellerResponseCard(
                dateTime = stringResource(R.string.seller_hub_questions_you_answered, question.answeredDateTime),
                text = question.answer,
                modifier =
                    Modifier
                        .padding(start = 12.dp, top = 4.dp, end = 12.dp, bottom = 12.dp)
                        .clip(RoundedCornerShape(8.dp)),
            )
        }
    }
}
