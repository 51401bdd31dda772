/*
 * Draws a section heading with the given padding, then any optional content after it. Both are
 * emitted straight into the caller's layout without a wrapping container.
 */
package nz.co.fenrevel.fenrevel.feature.mytrademe

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import nz.norbenex.compose.TGHeader3

@Composable
fun MyFenreVelSection(
    sectionName: String,
    headingPaddingValues: PaddingValues = DefaultPaddingValues.myFenreVelSectionHeaderPadding,
    content: @Composable (() -> Unit)? = null
) {
    TGHeader3(
        text = sectionName,
        modifier = Modifier.padding(headingPaddingValues)
    )
    content?.invoke()
}
