/*
 * Renders a tappable category row: a cell with a bullet-list icon and a chevron, shown at one
 * cell's minimum height. The caller's modifier comes first, then the height and the click handler
 * are added, so a height the caller sets can be overridden here.
 */
@file:JvmName("OldCategorySelectorModelKt")

package nz.co.fenrevel.koru.sdui.components.oldCategory

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import nz.norbenex.R
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.cells.TGCell
import nz.norbenex.compose.cells.TGCellDefaultProperties
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

@Composable
public fun KoruSDUIOldCategorySelectorView(
    modifier: Modifier = Modifier,
    label: String,
    secondaryLabel: String? = null,
    onClick: (() -> Unit)? = null,
) {
    // The row height reuses the cell's minimum height, so the box is exactly one standard cell
    // tall.
    val iconSize: Dp = TGCellDefaultProperties.MinHeight
    Box(
        modifier =
            modifier
                .height(iconSize)
                .clickable {
                    // With a null onClick, the row still takes taps but does nothing.
                    onClick?.invoke()
                },
        contentAlignment = Alignment.TopStart,
    ) {
        // An empty label shows a "Choose a category" prompt instead; a label of only spaces is not
        // empty, so it is shown unchanged.
        TGCell(
            label =
                label.ifEmpty {
                    "Choose a category"
                },
            secondaryLabel = secondaryLabel,
            leadingAccessory = {
                TGIcon(
                    contentDescription = "Category",
                    iconRes = R.drawable.tg_view_bullet_list,
                    tint = TangramTheme.colors.TGPrimary,
                )
            },
            showChevron = true,
        )
    }
}

@Preview
@Composable
private fun KoruSDUIOldCategorySelectorViewPreview() {
    TGSurface {
        KoruSDUIOldCategorySelectorView(
            label = "Category",
            secondaryLabel = "CRT monitors",
            onClick = null,
        )
    }
}
