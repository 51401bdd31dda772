/*
 * Draws one answer as a chat bubble pushed to the end of its row, with a small triangular tail at
 * the bubble's top-end corner and a footer of time and author beneath. Bubble, tail and footer
 * share one column and all line up on its end edge.
 */
package nz.co.fenrevel.koru.questionsandanswers.view

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.util.modifyIf
import java.time.Instant

@Composable
internal fun AnswerView(
    modifier: Modifier = Modifier,
    message: String,
    instant: Instant?,
    dimmed: Boolean,
    author: String?,
) {
    // Bubble and tail use this one fill so they read as a single shape; the colour follows the
    // system dark theme.
    val answer = if (isSystemInDarkTheme()) Color(0xFF333333) else Color(0xFFD5D5D5)

    Row(modifier = modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        // This fixed spacer always leaves at least 64dp free at the start, and the weighted one
        // takes whatever width the column leaves, so the column ends up at the row's end.
        Spacer(Modifier.width(64.dp))
        Spacer(Modifier.weight(1f))
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Row(
                modifier = Modifier.align(Alignment.End),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The bubble's top-end corner is square (0dp) so the tail drawn beside it joins
                // flush.
                TGBody(
                    text = message,
                    Modifier
                        .background(answer, RoundedCornerShape(topStart = 8.dp, topEnd = 0.dp, bottomEnd = 8.dp, bottomStart = 8.dp))
                        .padding(8.dp)
                        .modifyIf(dimmed) {
                            // Dimmed answers draw the text bubble at 34% opacity.
                            alpha(0.34f)
                        }
                )
                // Tail: an 8dp box filled with AnswerTriangleShape(8f), whose 8 pixels per unit of
                // density match the box width, so the triangle spans its top edge and tapers down
                // its start side.
                Box(
                    Modifier
                        .size(8.dp)
                        .background(answer, AnswerTriangleShape(8f))
                )
            }
            CommentFooter(Modifier.align(Alignment.End), instant, author)
        }
    }
}
