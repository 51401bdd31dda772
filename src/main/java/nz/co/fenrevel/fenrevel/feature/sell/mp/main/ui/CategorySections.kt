/*
 * Renders the category rows of a selection screen as composables, each a cell with the same list
 * icon, 24dp start padding and an almost-full-width divider. The caller owns all state: which
 * category is selected, whether a row is active, and what each callback does. A row only reports
 * taps through its lambdas and never changes anything itself.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.cells.TGCell
import nz.norbenex.compose.cells.TGCellDefaultProperties
import nz.norbenex.compose.cells.TGCellPaddingValues
import nz.norbenex.compose.cells.TGCellWithRightClick
import nz.norbenex.compose.choices.TGRadioButton
import nz.norbenex.compose.debounceClickable
import nz.norbenex.compose.icons.TGIcon

/**
 * Shows the prompt or error text as both the label and the icon's content description, so screen
 * readers hear the same message the row displays.
 */
@Composable
fun ChooseCategorySection(
    errorText: String,
    onClick: () -> Unit,
) {
    TGCell(
        modifier = Modifier.debounceClickable(
            onClick = { onClick() },
        ),
        primaryText = errorText,
        leading = {
            TGIcon(
                painter = painterResource(id = R.drawable.edit_bullet_list_2),
                contentDescription = errorText
            )
        },
        values = TGCellPaddingValues(
            contentPadding = PaddingValues(start = 24.dp)
        ),
        showDivider = true,
        dividerStartingIndent = TGCellDefaultProperties.DividerStartingIndentAlmost
    )
}

/**
 * Renders the chosen root category with an optional subtitle, which is also the icon's content
 * description and may therefore be null.
 */
@Composable
fun PrimaryCategorySection(
    clickable: Boolean,
    rootCategoryName: String,
    subtitle: String? = null,
    onClick: () -> Unit,
) {
    TGCell(
        modifier = if (clickable) {
            Modifier.debounceClickable {
                onClick()
            }
        } else Modifier.fillMaxWidth(),
        primaryText = rootCategoryName,
        secondaryText = subtitle,
        leading = {
            TGIcon(
                painter = painterResource(id = R.drawable.edit_bullet_list_2),
                contentDescription = subtitle
            )
        },
        values = TGCellPaddingValues(
            contentPadding = PaddingValues(start = 24.dp)
        ),
        showDivider = true,
        dividerStartingIndent = TGCellDefaultProperties.DividerStartingIndentAlmost
    )
}

/**
 * Renders one selectable option as a radio button next to a text cell, fixed to the standard
 * minimum cell height.
 */
@Composable
fun CategorySectionToSelect(
    rootCategoryName: String,
    subtitle: String? = null,
    selected: Boolean,
    onRadioClick: () -> Unit,
) {
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(TGCellDefaultProperties.MinHeight),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The radio button is always enabled. Whether it shows as selected comes only from the
            // caller's selected flag.
            TGRadioButton(
                selected = selected,
                enabled = true,
                onClick = onRadioClick
            )
            // Tapping the text calls the same onRadioClick as the radio button, so the whole row
            // acts as one target. The cell's own divider is turned off because the Column draws
            // one below.
            TGCell(
                modifier = Modifier.clickable(
                    onClick = { onRadioClick() }
                ),
                primaryText = rootCategoryName,
                secondaryText = subtitle,
                showDivider = false,
            )
        }
        // Drawn under the whole Row rather than the cell, so the line also spans the radio button
        // area from a 16dp indent.
        TGDivider(
            startIndent = 16.dp,
            thickness = 1.dp
        )
    }
}


/**
 * The right-hand slot shows the bin icon, the visible target of the delete callback.
 */
@Composable
fun SecondaryCategorySection(
    enabled: Boolean,
    name: String,
    path: String,
    onClick: () -> Unit,
    onDeleteClick: () -> Unit,
) {

    // enabled is checked only inside the click lambdas, so a disabled row still receives taps but
    // both callbacks do nothing. For example, with enabled false, tapping the bin never calls
    // onDeleteClick.
    TGCellWithRightClick(
        primaryText = name,
        secondaryText = path,
        leading = {
            TGIcon(
                painter = painterResource(id = R.drawable.edit_bullet_list_2),
                contentDescription = name
            )
        },
        trailing = {
            TGIcon(
                painter = painterResource(R.drawable.bin),
                contentDescription = stringResource(R.string.sell_list_second_category)
            )
        },
        onClick = { if (enabled) onClick() },
        onRightClick = { if (enabled) onDeleteClick() },
        values = TGCellPaddingValues(
            contentPadding = PaddingValues(start = 24.dp)
        ),
        showDivider = true,
        dividerStartingIndent = TGCellDefaultProperties.DividerStartingIndentAlmost
    )
}
