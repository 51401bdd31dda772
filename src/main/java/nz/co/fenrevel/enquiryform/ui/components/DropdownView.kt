/*
 * Renders a tappable single-choice field that shows the current pick, or a placeholder, and opens
 * a menu of string items. Two pieces of remembered state drive it: whether the menu is open, and
 * the text being shown. Tapping the field toggles the menu, and a dismiss or a pick closes it.
 * Picking an item reports its text and index through onItemSelect, then shows that text. When
 * isError is set, the text and arrow take the validation-fail colour and an info icon is added.
 */
package nz.co.fenrevel.enquiryform.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ripple
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.outlined.Info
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
fun DropdownView(
    modifier: Modifier = Modifier,
    items: List<String>,
    placeholder: String,
    savedState: Int? = null,
    onItemSelect: (String, Int) -> Unit,
    isError: Boolean,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {

    var isDropdownMenuExpanded by remember { mutableStateOf(false) }
    // Seeded only on first composition, because remember has no keys, so later changes to
    // savedState or items do not reset the shown text. A null or out-of-range index falls back to
    // the placeholder: with three items, savedState 5 shows the placeholder and savedState 2 shows
    // items[2].
    var selected by remember {
        mutableStateOf(
            if (savedState != null && items.indices.contains(savedState)) {
                items[savedState]
            } else {
                placeholder
            }
        )
    }

    // The whole field is the click target and flips the menu open or closed. The 48dp minimum
    // height keeps a usable touch size even when the text is short.
    Box(
        modifier = modifier
            .defaultMinSize(minHeight = 48.dp)
            .clickable { isDropdownMenuExpanded = !isDropdownMenuExpanded },
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .align(Alignment.Center)
                .padding(horizontal = 14.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The icon comes before the text in the same inner row, so the error state pushes
                // the text 14dp plus the icon width to the right.
                if (isError) {
                    TGIcon(
                        imageVector = Icons.Outlined.Info,
                        contentDescription = "Error",
                        tint = TangramTheme.colors.TGvalidationFail,
                        modifier = Modifier.padding(end = 14.dp)
                    )
                }
                TGBody(
                    text = selected,
                    overflow = TextOverflow.Ellipsis,
                    color = if (isError) {
                        TangramTheme.colors.TGvalidationFail
                    } else {
                        // The placeholder style is chosen by comparing text, not by whether a pick
                        // was made. An item whose text equals the placeholder is therefore also
                        // drawn in the secondary colour.
                        if (selected == placeholder) {
                            TangramTheme.colors.TGtextSecondary
                        } else {
                            TangramTheme.colors.TGtextPrimary
                        }
                    }
                )
            }
            // The arrow uses the same colour choice as the text, so the two always match.
            TGIcon(
                imageVector = Icons.Filled.ArrowDropDown,
                contentDescription = null,
                tint =  if (isError) {
                    TangramTheme.colors.TGvalidationFail
                } else {
                    if (selected == placeholder) {
                        TangramTheme.colors.TGtextSecondary
                    } else {
                        TangramTheme.colors.TGtextPrimary
                    }
                }
            )
        }
    }

    // Menu visibility depends only on isDropdownMenuExpanded. A tap outside triggers
    // onDismissRequest, which closes the menu without changing the selection.
    DropdownMenu(
        expanded = isDropdownMenuExpanded,
        modifier = Modifier
            .defaultMinSize(minHeight = 48.dp)
            .background(TangramTheme.colors.TGSurface),
        onDismissRequest = { isDropdownMenuExpanded = false }) {

        // An empty items list produces a menu with no entries and no dividers.
        items.forEachIndexed { index, value ->
            val onItemClick: () -> Unit = remember(onItemSelect, index, value) {
                {
                    // The callback gets the picked item's text together with its index. The
                    // shown text is updated only after the callback returns.
                    onItemSelect.invoke(value, index)
                    selected = value
                    isDropdownMenuExpanded = false
                }
            }

            // Every item draws its ripple from the same interactionSource passed into this
            // composable, tinted with the theme's primary colour.
            DropdownMenuItem(
                modifier = Modifier
                    .defaultMinSize(minHeight = 48.dp)
                    .background(TangramTheme.colors.TGSurface)
                    .indication (
                        interactionSource,
                        ripple(color = LocalTangramColors.current.TGPrimary)
                    ),
                onClick = onItemClick) {
                TGBody(
                    text = value,
                    color = TangramTheme.colors.TGtextPrimary
                )
            }
            // Divider between dropdown items
            if (index < items.size - 1) {
                // A divider goes only between entries, never after the last one. With three items,
                // dividers follow indices 0 and 1 only.
                TGDivider(
                    modifier = Modifier.padding(horizontal = 2.dp),
                )
            }
        }
    }
}
