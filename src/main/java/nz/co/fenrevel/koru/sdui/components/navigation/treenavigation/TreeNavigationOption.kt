/*
 * Draws one option of a tree navigation list as a clickable TGCell. The cell holds the label with
 * an optional count, a 16 dp spacer when the option is indented, and a 32 dp trailing control.
 * TreeNavigationOption passes three lambdas to TGCell in order. The private Text and Button
 * helpers build the label slot and the control slot.
 */
package nz.co.fenrevel.koru.sdui.components.navigation.treenavigation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.cells.TGCell
import nz.norbenex.compose.choices.TGRadioButton
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun TreeNavigationOption(
    modifier: Modifier = Modifier,
    option: TreeNavigationModel.Option,
    indented: Boolean = false,
    onClick: () -> Unit,
) {
    TGCell(
        modifier.clickable(onClick = onClick),
        {
            Text(
                label = option.label,
                count = option.count.toString(),
                showCount = option.showCount,
            )
        },
        // Static content, only passed when the option is indented
        if (indented) {
            {
                Spacer(modifier = Modifier.width(16.dp))
            }
        } else {
            // Without indentation the slot gets null, so no spacer takes up width.
            null
        },
        {
            Button(modifier = Modifier.size(32.dp), option = option)
        },
    )
}

@Composable
private fun Text(
    modifier: Modifier = Modifier,
    label: String,
    count: String,
    showCount: Boolean = true,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        TGBody(
            text = label,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier
                .weight(1f)
                .alignByBaseline(),
        )
        if (showCount) {
            TGBodyCompact(
                text = count,
                color = TangramTheme.colors.TGtextSecondary,
                modifier = Modifier.alignByBaseline(),
            )
        }
    }
}

@Composable
private fun Button(
    modifier: Modifier = Modifier,
    option: TreeNavigationModel.Option,
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart, propagateMinConstraints = true) {
        // Expandable options always show the arrow, and their isSelected value is not shown.
        if (option.expandable) {
            TGIcon(
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                contentDescription = null,
                tint = TangramTheme.colors.TGtextSecondary,
            )
        } else {
            // No click handler is passed here, so selection changes come only through the cell's
            // onClick and option.isSelected.
            TGRadioButton(
                selected = option.isSelected,
            )
        }
    }
}
