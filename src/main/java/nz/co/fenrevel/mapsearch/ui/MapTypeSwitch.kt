/*
 * Draws a translucent rounded pill with two buttons, one that opens a map-type menu and one that
 * reports dismissal, next to a dropdown that lists the given map types as radio options. Two
 * remembered values hold the state: the checked option and whether the menu is open. Picking an
 * option checks it locally, closes the menu, then passes the choice to the caller. A new mapType
 * argument reseeds the checked option.
 */
package nz.co.fenrevel.mapsearch.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.mapsearch.MapType
import nz.co.fenrevel.mapsearch.R
import nz.co.fenrevel.theme.FenreVelTheme
import nz.norbenex.compose.choices.TGRadioButtonWithLabel
import nz.norbenex.compose.model.TGTitleSubText
import nz.norbenex.compose.theme.TangramTheme

/**
 * Both callbacks may be null; then a close tap does nothing and an option tap only changes the
 * local check. Options appear in mapTypeOptions order, and an empty list gives an empty menu.
 */
@Composable
fun MapTypeSwitch(
    mapTypeOptions: List<MapType>,
    mapType: MapType,
    onMapTypeSelected: ((MapType) -> Unit)?,
    onDismiss: (() -> Unit)?,
    modifier: Modifier = Modifier,
) {
    // Seeded from mapType and reset whenever the mapType argument changes; between changes, taps
    // inside this menu move the checked option.
    val currentlySelected = remember(mapType) { mutableStateOf(mapType) }
    // Starts closed and, unlike the checked option, is not reset when mapType changes.
    val isExpanded = remember { mutableStateOf(false) }

    Row(modifier = modifier) {
        // IntrinsicSize.Min caps the row at its tallest child, so the divider's fillMaxHeight
        // matches the buttons instead of stretching to the space available.
        Row(
            Modifier
                .height(IntrinsicSize.Min)
                .background(
                    color = Color.Black.copy(alpha = .55f),
                    shape = RoundedCornerShape(20.dp),
                )
                .padding(
                    horizontal = 0.dp,
                    vertical = 4.dp,
                ),
        ) {
            IconButton(
                onClick = { isExpanded.value = true },
                Modifier.height(20.dp),
            ) {
                MapTypeIcon()
            }

            Divider(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(1.dp),
                color = Color.White.copy(alpha = 0.36f),
            )

            IconButton(
                onClick = { onDismiss?.invoke() },
                Modifier.height(20.dp),
            ) {
                CloseIcon()
            }
        }

        // Reads the local check rather than mapType, so a tap shows at once, before the caller
        // supplies a new mapType.
        val isSelected: (MapType) -> Boolean = { currentlySelected.value == it }

        // Only the first button opens it; an outside tap or back press closes it through
        // onDismissRequest and does not call onDismiss.
        DropdownMenu(
            expanded = isExpanded.value,
            onDismissRequest = { isExpanded.value = false },
            modifier = Modifier.background(TangramTheme.colors.TGBackgroundColor),
            offset = DpOffset(x = 0.dp, y = 8.dp),
        ) {
            FenreVelTheme {
                Column(Modifier.padding(end = 16.dp)) {
                    for (option in mapTypeOptions) {
                        // Used as a value with no else branch, this must cover every MapType, so
                        // adding one needs its string here to compile.
                        val selectedText = when (option) {
                            MapType.NORMAL -> R.string.map_type_normal
                            MapType.SATELLITE -> R.string.map_type_satellite
                            MapType.HYBRID -> R.string.map_type_hybird
                        }
                        // onCheck is remembered per option ordinal and callback, so a new lambda
                        // is made only when either changes.
                        TGRadioButtonWithLabel(
                            title = TGTitleSubText(title = stringResource(selectedText)),
                            isChecked = isSelected(option),
                            onCheck = remember(option.ordinal, onMapTypeSelected) {
                                {
                                    // Local state changes before the callback, so the menu is
                                    // already closed and checked when the caller reacts.
                                    currentlySelected.value = option
                                    isExpanded.value = false
                                    onMapTypeSelected?.invoke(option)
                                }
                            },
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun MapTypeIcon() {
}

@Composable
private fun CloseIcon() {
}
