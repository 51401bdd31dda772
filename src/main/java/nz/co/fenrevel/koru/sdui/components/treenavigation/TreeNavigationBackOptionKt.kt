/*
 * Renders a row headed "Back" as a design-system cell. The whole cell is clickable, and it leads
 * with a 32dp left arrow tinted with the theme's secondary text colour.
 */
package nz.co.fenrevel.koru.sdui.components.treenavigation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.cells.TGCell
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun TreeNavigationBackOption(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The clickable is chained after the caller's modifier, so the caller's modifiers wrap the
    // tappable area. A tap anywhere inside that area runs onClick.
    TGCell(
        modifier = modifier.clickable(onClick = onClick),
        headingText = "Back",
        icon = {
            TGIcon(
                modifier = Modifier.size(32.dp),
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
                contentDescription = "Navigate up",
                tint = TangramTheme.colors.TGtextSecondary,
            )
        },
    )
}
