/*
 * Draws a fixed-height tappable category cell with a trailing chevron, forwarding taps to the
 * optional callback.
 */
package nz.co.fenrevel.koru.sdui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import nz.norbenex.compose.cells.TGCell
import nz.norbenex.compose.cells.TGCellDefaultProperties

@Composable
fun KoruSDUIOldCategorySelectorView(
    modifier: Modifier = Modifier,
    label: String,
    secondaryLabel: String? = null,
    onClick: (() -> Unit)? = null
) {
    // The box is clickable even when onClick is null, and a tap then does nothing.
    Box(
        modifier = modifier
            .height(TGCellDefaultProperties.MinHeight)
            .clickable(
                onClick = { onClick?.invoke() }
            )
    ) {
        TGCell(
            showBackground = true,
            title = label.ifEmpty { "Choose a category" },
            secondaryLabelText = secondaryLabel,
            trailingIconContent = { ChevronIconView() }
        )
    }
}
