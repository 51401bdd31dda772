/*
 * Renders one question as a chat-style bubble: an avatar, a small tail shape and a rounded surface
 * holding the message and an optional answer button, with a footer below showing the time and
 * author. The caller supplies all state and gets clicks back through the two lambdas. Dimming
 * fades only the bubble's contents, not the avatar or footer.
 */
package nz.co.fenrevel.koru.questionsandanswers.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import java.time.Instant
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.avatar.AvatarMember
import nz.norbenex.compose.avatar.TGAvatar
import nz.norbenex.compose.buttons.TGButtonText
import nz.norbenex.compose.theme.color.LocalTangramColors
import nz.norbenex.compose.util.modifyIf

@Composable
public fun QuestionView(
    modifier: Modifier = Modifier,
    message: String,
    instant: Instant?,
    showAnswerButton: Boolean,
    isDimmed: Boolean,
    userName: String,
    userId: Int = 0,
    onAnswerClick: () -> Unit = {},
    onAvatarClick: (userId: Int) -> Unit = {},
) {
    // In dark theme a fixed grey replaces the theme surface colour, and the same value fills both
    // tail and bubble so they read as one shape.
    val background = when {
        isSystemInDarkTheme() -> Color(0xFF555555)
        else -> LocalTangramColors.current.TGSurface
    }

    // The 64dp end padding keeps the bubble clear of the right edge.
    Column(
        modifier = modifier.padding(end = 64.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // userId defaults to 0, so a caller that omits it gets 0 passed to onAvatarClick.
            TGAvatar(
                modifier = Modifier
                    .padding(end = 8.dp)
                    .testTag("questionAvatar")
                    .clickable { onAvatarClick(userId) },
                member = AvatarMember(userId, userName),
                size = 32.dp,
            )
            // This 8dp box is the tail drawn between the avatar and the bubble, filled with the
            // same background colour.
            Box(
                modifier = Modifier
                    .size(8.dp)
                    .background(background, QuestionTriangleShape(8f)),
            )
            // The top-start corner is square so the bubble joins the tail flush at its top-left.
            TGSurface(shape = RoundedCornerShape(topStart = 0.dp, topEnd = 8.dp, bottomEnd = 8.dp, bottomStart = 8.dp)) {
                Column(
                    Modifier
                        .background(background)
                        .padding(8.dp)
                        .modifyIf(isDimmed) {
                            // The alpha comes after background in the modifier chain, so only the
                            // text and button fade to 0.34 and the bubble colour stays opaque.
                            alpha(0.34f)
                        },
                ) {
                    TGBody(text = message)
                    if (showAnswerButton) {
                        TGButtonText(
                            text = "Answer this question",
                            onClick = { onAnswerClick() },
                        )
                    }
                }
            }
        }
        // The footer sits outside the Row, below the avatar and bubble, and is never dimmed.
        CommentFooter(instant = instant, author = userName)
    }
}
