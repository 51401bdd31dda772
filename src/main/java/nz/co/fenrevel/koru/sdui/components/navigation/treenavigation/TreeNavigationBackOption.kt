/*
 * Shows one tappable "Back" cell with a left-arrow icon in the theme's secondary text colour, and
 * runs onClick when the cell is tapped.
 */
package nz.co.fenrevel.koru.sdui.components.navigation.treenavigation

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
    // Clickable is added to the caller's modifier, so the whole cell takes the tap, not just the
    // icon; the icon's contentDescription gives screen readers a label for it.
    TGCell(
        modifier =
            modifier
                .clickable(onClick = onClick),
        primaryText = "Back",
        leading = {
            TGIcon(
                modifier = Modifier.size(32.dp),
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
                contentDescription = "Navigate up",
                tint = TangramTheme.colors.TGtextSecondary,
            )
        },
    )
}
