/*
 * Shows the listing's category as a tappable cell, with the parent category name above the
 * selected category name and a list icon that turns grey when disabled. Tapping opens the category
 * selector only while enabled. When a validation error focus names the category taxonomy id, a
 * one-off effect scrolls the cell into view through a requester attached to the cell's modifier.
 */
package nz.co.fenrevel.koru.sell.view.taxonomy

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import nz.co.fenrevel.koru.sell.view.attributeTypes.HardcodedTaxonomyIds
import nz.co.fenrevel.koru.sell.view.error.ValidationErrorFocus
import nz.co.fenrevel.koru.sell.view.error.shouldFocusOnTaxonomy
import nz.norbenex.R
import nz.norbenex.compose.cells.TGCell
import nz.norbenex.compose.cells.TGCellDefaultProperties
import nz.norbenex.compose.cells.TGCellPaddingValues
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

/**
 * The description is used only as the icon's accessibility text; a null focus skips the scrolling
 * entirely.
 */
@Composable
fun CategoryView(
    description: String,
    selectedCategoryName: String,
    parentCategoryName: String,
    startCategorySelector: () -> Unit,
    enabled: Boolean,
    focus: ValidationErrorFocus? = null
) {
    // Remembered so one requester survives recomposition; it only has a target once the TGCell
    // modifier below binds it.
    val bringCategoryIntoView = remember { BringIntoViewRequester() }
    val scope = rememberCoroutineScope()

    // Scroll the category cell into view when a validation error targets it
    if (focus != null &&
        focus.shouldFocusOnTaxonomy(HardcodedTaxonomyIds.CATEGORY.rawValue)
    ) {
        // Keyed on Unit, so it runs once while the error condition stays true, and runs again only
        // if the condition turns false and then true.
        LaunchedEffect(Unit) {
            scope.launch {
                bringCategoryIntoView.bringIntoView()
            }
        }
    }

    // The enabled flag drives both the click handling and the icon tint, so a disabled cell looks
    // inactive and ignores taps.
    TGCell(
        modifier = Modifier
            .height(TGCellDefaultProperties.MinHeight)
            .bringIntoViewRequester(bringCategoryIntoView)
            .clickable(
                enabled = enabled,
                onClick = startCategorySelector
            ),
        primaryText = parentCategoryName,
        secondaryText = selectedCategoryName,
        primaryMaxLines = Int.MAX_VALUE, secondaryMaxLines = Int.MAX_VALUE,
        leading = {
            TGIcon(
                id = R.drawable.tg_view_bullet_list,
                contentDescription = description,
                tint = if (enabled) TangramTheme.colors.TGPrimary else TangramTheme.colors.TGDisabled
            )
        },
        values = TGCellPaddingValues(leadingComposableLeftPadding = 24.dp),
        showDivider = true,
        dividerStartingIndent = TGCellDefaultProperties.DividerStartingIndentAlmost
    )
}
