/*
 * Renders the questions-and-answers row as a TGCell fixed at the cell's default minimum height. A
 * speech bubble icon leads a title and an optional subtitle. Tapping anywhere on the cell calls
 * onClick.
 */
package nz.co.fenrevel.torvinex.questionsandanswers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import nz.norbenex.R
import nz.norbenex.compose.cells.TGCell
import nz.norbenex.compose.cells.TGCellDefaultProperties
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun QuestionsAndAnswersSection(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String?,
    onClick: () -> Unit,
) {
    // The caller's modifier comes first in the chain. Height is set before clickable, so the tap
    // area matches the fixed-height cell.
    TGCell(
        modifier = modifier
            .height(TGCellDefaultProperties.MinHeight)
            .clickable(onClick = onClick),
        primaryText = title,
        secondaryText = subtitle,
        leading = {
            Icon(
                painter = painterResource(R.drawable.speech_bubble_1),
                contentDescription = null,
                modifier = Modifier.requiredSize(24.dp),
                tint = TangramTheme.colors.TGPrimary,
            )
        },
    )
}
