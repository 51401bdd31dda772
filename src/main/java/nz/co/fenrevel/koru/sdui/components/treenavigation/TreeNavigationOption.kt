/*
 * Renders one row of a tree navigation list as a clickable cell built from a
 * `TreeNavigationModel.Option`. `TreeNavigationOption` fills the cell's slots. The private `Text`
 * puts the label and count in the center, and the private `Button` goes in a 32dp trailing slot.
 * `Button` reads only the option's `expandable` and `isSelected` flags to choose what it shows.
 * All click handling is set on the cell itself; the trailing slot gets no callback.
 */
package nz.co.fenrevel.koru.sdui.components.treenavigation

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
import nz.co.fenrevel.koru.sdui.components.TreeNavigationModel
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.cells.TGCell
import nz.norbenex.compose.choices.TGRadioButton
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

/**
 * The whole cell, not just the trailing control, calls `onClick`.
 */
@Composable
public fun TreeNavigationOption(
    modifier: Modifier = Modifier,
    option: TreeNavigationModel.Option,
    showLeading: Boolean = false,
    onClick: () -> Unit,
) {
    TGCell(
        modifier = modifier.clickable(onClick = onClick),
        center = {
            Text(
                label = option.label,
                count = option.count.toString(),
            )
        },
        leading = if (showLeading) {
            { Spacer(modifier = Modifier.width(32.dp)) }
        } else {
            // When `showLeading` is false, the leading slot is passed as null, so no 32dp spacer
            // is placed before the label.
            null
        },
        trailing = {
            Button(
                modifier = Modifier.size(32.dp),
                option = option,
            )
        },
    )
}

@Composable
private fun Text(
    modifier: Modifier = Modifier,
    label: String,
    count: String,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // `weight(1f)` gives the label all width the count does not use, and it is cut to one
        // ellipsized line, so a long label cannot push the count out of the row.
        TGBody(
            text = label,
            modifier = Modifier
                .weight(1f)
                .alignByBaseline(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // Both texts align by baseline, so the compact count sits on the label's text line even
        // though the two styles differ in size.
        TGBodyCompact(
            text = count,
            modifier = Modifier.alignByBaseline(),
            color = TangramTheme.colors.TGtextSecondary,
        )
    }
}

@Composable
private fun Button(
    modifier: Modifier = Modifier,
    option: TreeNavigationModel.Option,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
        propagateMinConstraints = true,
    ) {
        // Expandable options show an arrow, and all other options show a radio button reflecting
        // `isSelected`.
        if (option.expandable) {
            val tint = TangramTheme.colors.TGtextSecondary
            TGIcon(
                icon = Icons.AutoMirrored.Default.KeyboardArrowRight,
                contentDescription = null,
                tint = tint,
            )
        } else {
            TGRadioButton(
                selected = option.isSelected,
            )
        }
    }
}
