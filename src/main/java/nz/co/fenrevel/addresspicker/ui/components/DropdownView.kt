/*
 * Shows a tappable field with the chosen item or a placeholder, which opens a Material dropdown
 * menu of string items. The field text and the arrow icon share one color rule: the error color
 * first, then the secondary color while the placeholder shows, otherwise the primary color.
 * Picking a menu item calls onItemSelect, stores that item's text locally and closes the menu.
 * From then on, the stored text is what the field displays.
 */
package nz.co.fenrevel.addresspicker.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ripple
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.color.LocalTangramColors

@Composable
internal fun DropdownView(
    modifier: Modifier = Modifier,
    items: List<String>,
    placeholder: String,
    selectedIndex: Int? = null,
    onItemSelect: (String, Int) -> Unit,
    error: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    var expanded by remember { mutableStateOf(false) }
    // The remember has no keys, so selectedIndex and items are read only on first composition. A
    // null or out-of-range index falls back to the placeholder; with three items, index 3 shows
    // the placeholder.
    var selectedText by remember {
        mutableStateOf(
            selectedIndex?.let { if (items.indices.contains(it)) items[it] else null } ?: placeholder
        )
    }
    Box {
        Box(
            modifier = modifier
                .defaultMinSize(minHeight = 48.dp)
                .clickable {
                    // Toggling rather than always opening lets a second tap on the field close an
                    // open menu.
                    expanded = !expanded
                },
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center)
                    .padding(horizontal = 14.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                TGBody(
                    text = selectedText,
                    color = when {
                        error -> TangramTheme.colors.TGvalidationFail
                        // The check compares text, so an item whose text equals the placeholder is
                        // also drawn in the secondary color.
                        selectedText == placeholder -> TangramTheme.colors.TGtextSecondary
                        else -> TangramTheme.colors.TGtextPrimary
                    },
                    overflow = TextOverflow.Ellipsis,
                )
                TGIcon(
                    imageVector = Icons.Default.ArrowDropDown,
                    contentDescription = null,
                    tint = when {
                        error -> TangramTheme.colors.TGvalidationFail
                        selectedText == placeholder -> TangramTheme.colors.TGtextSecondary
                        else -> TangramTheme.colors.TGtextPrimary
                    },
                )
            }
        }
        // The menu is placed in the outer Box beside the field, so it is anchored to that Box,
        // which holds only the field.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = {
                expanded = false
            },
            modifier = Modifier
                .defaultMinSize(minHeight = 48.dp)
                .background(
                    color = TangramTheme.colors.TGSurface
                ),
        ) {
            // Each click reports the item and its index before updating the shown text and closing
            // the menu.
            items.forEachIndexed { idx, item ->
                DropdownMenuItem(
                    onClick = {
                        onItemSelect(item, idx)
                        selectedText = item
                        expanded = false
                    },
                    modifier = Modifier
                        .defaultMinSize(minHeight = 48.dp)
                        .background(
                            color = TangramTheme.colors.TGSurface
                        )
                        .indication(
                            interactionSource,
                            ripple(
                                color = LocalTangramColors.current.TGPrimary
                            )
                        ),
                ) {
                    TGBody(
                        item,
                        color = TangramTheme.colors.TGtextPrimary
                    )
                }
                // Dividers go only between items, so n items get n − 1 dividers; three items get
                // two. An empty list renders no items and no dividers.
                if (idx < items.size - 1) {
                    TGDivider(
                        modifier = Modifier.padding(horizontal = 2.dp)
                    )
                }
            }
        }
    }
}
