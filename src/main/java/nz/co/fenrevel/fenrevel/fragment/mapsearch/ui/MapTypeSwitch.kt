/*
 * Shows a translucent rounded bar with two icon buttons, one opening a dropdown of map types and
 * one reporting a near-me tap. The chosen map type lives in local state seeded from mapType, and
 * the expanded flag controls the menu. Picking an option updates both states, closes the menu and
 * only then notifies the caller. Null callbacks make the matching taps change only local state.
 */
package nz.co.fenrevel.fenrevel.fragment.mapsearch.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nz.co.fenrevel.theme.FenreVelTheme
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.fragment.mapsearch.MapType
import nz.norbenex.compose.choices.TGRadioButtonWithLabel
import nz.norbenex.compose.icon.TGIcon
import nz.norbenex.compose.model.TGTitleSubText
import nz.norbenex.compose.theme.TangramFont
import nz.norbenex.compose.theme.TangramTheme

/**
 * The order of mapTypeOptions sets the menu order, and an empty list opens an empty menu. mapType
 * is not required to be one of the options; if it is absent, no radio button shows as selected.
 */
@Composable
fun MapTypeSwitch(
    mapTypeOptions: List<MapType>,
    mapType: MapType,
    onMapTypeClick: ((MapType) -> Unit)?,
    onNearMeClick: (() -> Unit)?,
    modifier: Modifier = Modifier
) {
    // Seeded from mapType and reset whenever mapType changes, because remember is keyed on it.
    // Between changes, a click in the menu updates it.
    var selectedMapType by remember(mapType) { mutableStateOf(mapType) }
    // This flag is not keyed on mapType, so an open menu stays open when the caller passes a new
    // type. It becomes false only on dismiss or on an option click.
    var expanded by remember { mutableStateOf(false) }

    // This compares against the local selection, not the mapType parameter, so a clicked option
    // shows as selected at once, before the caller sends the new value back.
    val isSelectedItem: (MapType) -> Boolean = { selectedMapType == it }
    // The DropdownMenu is a sibling of the button bar inside this outer Row, so it is positioned
    // from this Row and then shifted 8dp down by its offset.
    Row(modifier = modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        Row(
            modifier = Modifier
                .height(intrinsicSize = IntrinsicSize.Min)
                .background(color = Color.Black.copy(alpha = 0.55f), shape = RoundedCornerShape(20.dp))
                .padding(horizontal = 0.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // This button only opens the menu and never calls onMapTypeClick.
            IconButton(onClick = { expanded = true }, modifier = Modifier.height(20.dp)) {
                TGIcon(
                    modifier = Modifier.width(20.dp),
                    textModifier = Modifier.align(Alignment.CenterVertically),
                    text = "icMapFullscreenExpandRtd",
                    fontFamily = TangramFont.AUCKIcons,
                    fontSize = 20.sp,
                    color = Color.White.copy(alpha = 0.87f),
                )
            }
            Divider(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(1.dp),
                color = Color.White.copy(alpha = 0.36f)
            )
            // When onNearMeClick is null, this tap does nothing.
            IconButton(onClick = { onNearMeClick?.invoke() }, modifier = Modifier.height(20.dp)) {
                TGIcon(
                    modifier = Modifier.width(20.dp),
                    textModifier = Modifier.align(Alignment.CenterVertically),
                    text = "icMarketplaceSearchNearbyRtd",
                    fontFamily = TangramFont.AUCKIcons,
                    fontSize = 16.sp,
                    color = Color.White.copy(alpha = 0.87f),
                )
            }
        }
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier.background(color = TangramTheme.colors.TGBackgroundColor),
            offset = DpOffset(0.dp, 8.dp)
        ) {
            FenreVelTheme {
                Column(
                    modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 16.dp, bottom = 0.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The when has no else branch, so it compiles only while these three branches
                    // cover every MapType. A new MapType value needs a string here.
                    mapTypeOptions.forEach { type ->
                        val resId = when (type) {
                            MapType.NORMAL ->
                                R.string.map_type_normal

                            MapType.SATELLITE ->
                                R.string.map_type_satellite

                            MapType.HYBRID ->
                                R.string.map_type_hybird
                        }
                        // The click first sets the local selection, then closes the menu, then
                        // calls back. If the caller keeps the same mapType, the remember key does
                        // not change, so the clicked type stays selected. If the caller passes a
                        // different mapType, the selection resets to that value.
                        TGRadioButtonWithLabel(
                            text = TGTitleSubText(mainText = stringResource(resId)),
                            selected = isSelectedItem(type),
                            onClick = {
                                selectedMapType = type
                                expanded = false
                                onMapTypeClick?.invoke(type)
                            },
                        )
                    }
                }
            }
        }
    }
}
