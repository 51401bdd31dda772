/*
 * Draws a section title as a TGHeader3 with the given padding, then the optional content straight
 * after it, inside whatever layout the caller provides.
 */
package nz.co.fenrevel.feature.account.mydetails.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import nz.norbenex.compose.TGHeader3
import nz.co.fenrevel.fenrevel.feature.mytrademe.DefaultPaddingValues

@Composable
fun MyFenreVelSection(
    sectionName: String,
    values: PaddingValues = DefaultPaddingValues.myFenreVelSectionHeaderPadding,
    content: (@Composable () -> Unit)? = null,
) {
    TGHeader3(
        text = sectionName,
        modifier = Modifier
            .padding(values),
    )
    // With null content, only the header is drawn.
    content?.invoke()
}
