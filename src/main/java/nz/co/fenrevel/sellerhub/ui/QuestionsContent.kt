/*
 * Renders one question row, with the asker's photo on the left and, to its right, a column holding
 * the nickname and feedback stars above the question text. Values pass straight from the
 * parameters into the shared member widgets, and the function keeps no state of its own. The
 * display mode only changes how many lines the question text may take.
 */
package nz.co.fenrevel.sellerhub.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nz.co.fenrevel.fenrevel.ui.member.FeedbackStars
import nz.co.fenrevel.fenrevel.ui.member.MemberPhoto
import nz.co.fenrevel.member.data.FeedbackUiData
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun QuestionsContent(
    memberPhotoUrl: String?,
    memberId: Long,
    memberNickname: String,
    feedbackData: FeedbackUiData,
    questionText: String,
    mode: QuestionsContentDisplayMode = QuestionsContentDisplayMode.Full,
) {
    Row(
        modifier = Modifier.padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The remainder keeps the id inside the Int range before the conversion. For example, an
        // id of 2147483650 becomes 3, and a negative id stays negative because Kotlin's % keeps
        // the sign of the dividend.
        MemberPhoto(
            photoUrl = memberPhotoUrl,
            // Fold the long id into the Int range expected by the photo placeholder
            memberId = (memberId % Int.MAX_VALUE).toInt(),
            nickname = memberNickname,
            modifier = Modifier.size(44.dp),
        )
        // fillMaxWidth takes the width left after the 44dp photo and the 12dp gap, so long
        // question text wraps inside the row rather than pushing past it.
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                TGBodyCompact(
                    text = memberNickname,
                    color = TangramTheme.colors.TGtextSecondary,
                )
                FeedbackStars(
                    feedbackState = feedbackData,
                    showCount = true,
                    showStars = true,
                    starSize = 24.sp,
                )
            }
            // In Compact mode the question is cut to a single line that ends in an ellipsis. Any
            // other mode uses Int.MAX_VALUE, so the whole text shows and the ellipsis never
            // applies.
            TGBody(
                text = questionText,
                color = TangramTheme.colors.TGtextPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = if (mode == QuestionsContentDisplayMode.Compact) 1 else Int.MAX_VALUE,
            )
        }
    }
}
