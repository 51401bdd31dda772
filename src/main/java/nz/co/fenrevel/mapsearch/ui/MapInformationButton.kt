/*
 * Shows a circular info button that opens a dropdown legend: two rows, each a coloured dot beside
 * a label, followed by a disclaimer caption. The only shared state is the remembered expanded flag
 * in MapInformationButton. A click on the button sets it to true, and a dismiss request from the
 * menu sets it back to false. Nothing inside the menu content changes the flag.
 */
package nz.co.fenrevel.mapsearch.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.DropdownMenu
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.mapsearch.R
import nz.co.fenrevel.theme.FenreVelTheme
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.cells.TGCellCustom
import nz.norbenex.compose.theme.TangramTheme

/**
 * Owns the menu's open state. The button only ever opens the menu, and closing happens only
 * through the menu's own dismiss callback.
 */
@Composable
internal fun MapInformationButton() {
    // Kept with remember so the flag survives recomposition. It is not saved across activity
    // recreation.
    var expanded by remember { mutableStateOf(false) }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The button is a 32dp circle holding an info icon; 7dp padding on
        // each side leaves an 18dp area for content.
        OutlinedButton(
            onClick = {
                expanded = true
            },
            modifier = Modifier
                .size(32.dp),
            shape = CircleShape,
            border = BorderStroke(0.5.dp, color = TangramTheme.colors.TGChoiceUnSelected),
            contentPadding = PaddingValues(7.dp),
            colors =
            ButtonDefaults.outlinedButtonColors(
                backgroundColor = TangramTheme.colors.TGBackgroundColor,
                contentColor = FenreVelTheme.propertyColors.iconButtonColor
            )
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_info),
                contentDescription = null,
                modifier = Modifier.size(18.dp)
            )
        }

        // The Box sits below the button in the Column and acts as the menu's anchor. The offset
        // moves the menu 75dp left and 8dp down from that anchor, so it opens under the button
        // rather than flush with its left edge.
        Box(contentAlignment = Alignment.TopStart) {
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
                modifier = Modifier.background(TangramTheme.colors.TGBackgroundColor),
                offset = DpOffset((-75).dp, 8.dp),
                content = {
                    DropdownContent()
                }
            )
        }
    }
}

/**
 * Menu body with a fixed width of 190dp. Long labels or disclaimer text wrap within that width
 * instead of widening the menu.
 */
@Composable
internal fun DropdownContent() {
    Column(
        modifier = Modifier.width(190.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each Cell pairs a legend label from resources with the theme colour drawn in its dot.
        Cell(stringResource(R.string.for_sale), TangramTheme.colors.TGPrimary)
        Cell(stringResource(R.string.watchlisted), TangramTheme.colors.TGvalidationWarning)
        // The 16dp padding applies on every side, so the disclaimer's text width is 158dp within
        // the 190dp column.
        TGCaption(text = (stringResource(R.string.map_search_disclaimer)), modifier = Modifier.padding(16.dp))
    }
}

/**
 * One legend row: a 32dp filled circle in the colour given, followed by body text.
 * IntrinsicSize.Min sizes the row's height to its content's minimum intrinsic height.
 */
@Composable
private fun Cell(text: String, color: Color) {
    TGCellCustom(
        modifier = Modifier
            .height(IntrinsicSize.Min),
        leading = {
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .clip(CircleShape)
                    .background(color)
            )
        },
        content = {
            TGBody(text)
        }
    )
}
