/*
 * Shows one unanswered question as a tappable, elevated card holding the compact question content,
 * with a small caption below it giving when the question was asked; the two are stacked 2dp apart.
 */
package nz.co.fenrevel.sellerhub.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nz.co.fenrevel.sellerhub.R
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.silverfern1000

@Composable
fun UnansweredQuestionCard(
    question: SellerHubScreenState.State.QuestionType.UnansweredQuestion,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(
            space = 2.dp
        ),
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
    ) {
        // Dark theme uses the fixed silverfern1000 colour instead of the theme surface.
        val backgroundColor =
            if (TangramTheme.colors.isDark) {
                silverfern1000
            }
            else {
                TangramTheme.colors.TGSurface
            }
        // onClick goes to the card itself, so the whole full-width card is the tap target.
        TGCard(
            modifier = Modifier.fillMaxWidth(),
            color = backgroundColor,
            12.dp,
            elevation = 1.dp,
            onClick = onClick
        ) {
            // The question fields are passed by position, so their order must match
            // QuestionsContent's parameters.
            QuestionsContent(
                question.memberPhotoUrl,
                question.memberId,
                question.memberNickname,
                question.feedbackData,
                question.questionText,
                QuestionsContentDisplayMode.Compact
            )
        }
        // askedDateTime fills the string resource's format argument, and copy keeps the caption
        // style, changing only the font size to 11sp.
        TGCaption(
            text = stringResource(
                R.string.seller_hub_questions_asked_on,
                question.askedDateTime
            ),
            style = TangramTheme.typography.caption.copy(
                fontSize = 11.sp
            ),
        )
    }
}
