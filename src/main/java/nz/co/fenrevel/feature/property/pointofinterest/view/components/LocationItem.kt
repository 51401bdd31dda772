/*
 * Draws one list row with an icon, a bold title and up to two caption lines. An optional overflow
 * menu reports the chosen action back to the caller. Whether the menu is open is held locally, so
 * the caller sees only the chosen action, never the opening or dismissing.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view.components

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.feature.property.pointofinterest.R
import nz.co.fenrevel.feature.property.pointofinterest.util.POIMenuAction
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.bluffoyster900

/**
 * One place or address row: its [icon], [title], then [description] and [address] where given,
 * and a menu offering [actions]; the chosen action goes to [onMenuAction].
 */
@Composable
fun LocationItem(
    modifier: Modifier = Modifier,
    title: String,
    description: String = "",
    address: String = "",
    icon: Int,
    actions: List<POIMenuAction>,
    onMenuAction: (POIMenuAction) -> Unit,
) {
    // White on a dark system theme, otherwise bluffoyster900. It is used for the icons and as the
    // fallback text colour of menu items.
    val contentColor = if (isSystemInDarkTheme()) Color.White else bluffoyster900
    // Remembered per row, so each row's menu opens and closes on its own.
    var isMenuOpen by remember { mutableStateOf(false) }
    // At least 56dp tall, so rows with and without caption lines keep a similar height.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 56.dp)
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // icon is a drawable resource id handed straight to painterResource, so it must name a
        // drawable that exists.
        TGIcon(
            modifier = Modifier.size(24.dp),
            painter = painterResource(icon),
            contentDescription = null,
            tint = contentColor,
        )
        // weight(1f) makes the text column take the width left between the icon and the menu
        // button.
        Column(modifier = Modifier.weight(1f)) {
            TGBodyBold(text = title, maxLines = 1, overflow = TextOverflow.Ellipsis)
            // isNotBlank means an empty or whitespace-only description is skipped. The "" default
            // therefore leaves the line out.
            if (description.isNotBlank()) {
                TGCaption(text = description, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
            if (address.isNotBlank()) {
                TGCaption(text = address, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
        // An empty actions list removes the menu button entirely, so the row offers no menu.
        if (actions.isNotEmpty()) {
            // The Box anchors the dropdown to the menu button's position.
            Box {
                IconButton(onClick = { isMenuOpen = true }) {
                    TGIcon(
                        modifier = Modifier.size(24.dp),
                        painter = painterResource(R.drawable.ic_kebab_menu),
                        contentDescription = null,
                        tint = contentColor,
                    )
                }
                // Tapping outside or pressing back closes the menu without calling onMenuAction.
                DropdownMenu(expanded = isMenuOpen, onDismissRequest = { isMenuOpen = false }) {
                    // The menu closes before the action is reported, so it is already closed if
                    // the callback removes this row or opens something else.
                    actions.forEach { action ->
                        DropdownMenuItem(
                            onClick = {
                                isMenuOpen = false
                                onMenuAction(action)
                            }
                        ) {
                            // The label is a string resource id. A non-null iconColor on the
                            // action overrides the text colour, for example to mark one action
                            // apart; otherwise the row's content colour is used.
                            TGBody(text = stringResource(action.label), color = action.iconColor ?: contentColor)
                        }
                    }
                }
            }
        }
    }
}
