/*
 * Renders a generic single-choice drop-down: a clickable row shows the current value with an
 * arrow, and a Material 3 menu anchored in the same Box lists every item. The open or closed state
 * lives only in this composable's remembered flag. The selected value belongs to the caller and is
 * never changed here, only reported through onSelected.
 */
package nz.norbenex.compose.choices

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.util.modifyIf

/**
 * Drop-down choice: shows the selected item and, when tapped, a menu of all [items]. Picking one
 * closes the menu and reports it through [onSelected]. Items are shown with [itemContent], or as
 * their text when none is given.
 */
@Composable
fun <T> TGDropDown(
    modifier: Modifier = Modifier,
    items: List<T>,
    selected: T,
    onSelected: (T) -> Unit,
    textStyle: TextStyle = TangramTheme.typography.body,
    enabled: Boolean = true,
    isBig: Boolean = false,
    fillWidth: Boolean = false,
    itemContent: (@Composable (T) -> Unit)? = null,
) {
    // remember keeps the flag across recompositions but not across configuration changes, so after
    // a rotation the menu starts closed.
    var expanded by remember { mutableStateOf(false) }
    // Without itemContent each item is shown by its toString(), so such items need a readable one;
    // the same lambda draws both the anchor row and every menu entry.
    val content: @Composable (T) -> Unit = itemContent ?: { item -> Text(text = item.toString(), style = textStyle) }

    Box(modifier = modifier.modifyIf(fillWidth) { fillMaxWidth() }) {
        Row(
            modifier = Modifier
                .heightIn(min = if (isBig) 56.dp else 40.dp)
                .clickable(enabled = enabled) { expanded = true }
                .padding(horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A weight with fill = false lets long content shrink to leave room for the arrow,
            // without stretching short content to fill the row.
            Box(modifier = Modifier.weight(1f, fill = false)) { content(selected) }
            Icon(imageVector = Icons.Filled.ArrowDropDown, contentDescription = null)
        }
        // Dismissing by tapping outside only closes the menu and reports nothing; choosing an item
        // closes the menu first, then calls onSelected.
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            items.forEach { item ->
                DropdownMenuItem(
                    text = { content(item) },
                    onClick = {
                        expanded = false
                        onSelected(item)
                    },
                )
            }
        }
    }
}
