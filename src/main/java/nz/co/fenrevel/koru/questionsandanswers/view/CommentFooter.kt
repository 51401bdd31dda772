/*
 * Builds the caption under a comment from its optional timestamp and author, joined by a bullet.
 */
package nz.co.fenrevel.koru.questionsandanswers.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import nz.norbenex.compose.TGCaption
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

@Composable
internal fun CommentFooter(
    modifier: Modifier = Modifier,
    instant: Instant?,
    author: String?
) {
    // Uses the device's zone, giving text such as "05 Mar 3:07PM".
    val timestamp = instant?.atZone(ZoneId.systemDefault())?.format(DateTimeFormatter.ofPattern("dd MMM h:mma"));
    // Null and blank parts drop out, so one part shows alone and neither gives an empty caption.
    TGCaption(
        listOfNotNull(
            timestamp,
            author
        ).filter{it.isNotBlank()}.joinToString(" \u2022 "),
        modifier = modifier
    )
}
