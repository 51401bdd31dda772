/*
 * Shows a small circular information button that, when tapped, opens a dropdown legend. The legend
 * has two rows, each a coloured dot beside a label, followed by a disclaimer caption. The only
 * state is the `expanded` flag held in MapInformationButton. The button sets it to true and the
 * menu's dismiss callback sets it back to false. DropdownContent lays out the legend, and Cell
 * draws each dot-and-label row.
 */
package nz.co.fenrevel.fenrevel.fragment.mapsearch.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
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
import nz.co.fenrevel.theme.FenreVelTheme
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.cells.TGCellCustom
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun MapInformationButton() {
    // remember keeps the flag across recompositions but not across configuration changes, so the
    // menu starts closed again after one.
    var expanded by remember { mutableStateOf(false) }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // With a 32dp button and 7dp padding on each side, the icon gets 32 - 2×7 = 18dp of space.
        OutlinedButton(
            onClick = { expanded = true },
            modifier = Modifier.size(32.dp),
            shape = CircleShape,
            border = BorderStroke(
                width = 0.5.dp,
                color = TangramTheme.colors.TGChoiceUnSelected
            ),
            colors = ButtonDefaults.outlinedButtonColors(
                backgroundColor = TangramTheme.colors.TGBackgroundColor,
                contentColor = FenreVelTheme.propertyColors.iconButtonColor
            ),
            contentPadding = PaddingValues(7.dp),
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_information),
                contentDescription = "",
            )
        }
        // The menu is positioned relative to this Box, which sits directly under the button in the
        // column. The offset then moves it 75dp back along x and 8dp down.
        Box(
            contentAlignment = Alignment.TopStart
        ) {
            // The menu's visibility comes only from `expanded`, so resetting the flag on dismiss
            // is what lets the button open it again.
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
                modifier = Modifier
                    .background(TangramTheme.colors.TGBackgroundColor),
                offset = DpOffset(x = -75.dp, y = 8.dp)
            ) {
                DropdownContent()
            }
        }
    }
}

@Composable
private fun DropdownContent() {
    // The fixed 190dp width makes both rows and the caption share one width, so the caption wraps
    // inside it.
    Column(
        modifier = Modifier
            .width(190.dp)
    ) {
        // Both rows go through Cell, so they differ only in their label and dot colour.
        Cell(
            text = stringResource(R.string.for_sale),
            color = TangramTheme.colors.TGPrimary
        )
        Cell(
            text = stringResource(R.string.watchlisted),
            color = TangramTheme.colors.TGvalidationWarning
        )
        TGCaption(
            modifier = Modifier
                .padding(16.dp),
            text = stringResource(id = R.string.map_search_disclaimer)
        )
    }
}

@Composable
private fun Cell(
    text: String,
    color: Color
) {
    // The minimum intrinsic height sizes the cell to its tallest child's minimum height, here the
    // 32dp dot or the text line, whichever is taller.
    TGCellCustom(
        modifier = Modifier.height(IntrinsicSize.Min),
        leading = {
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .clip(CircleShape)
                    .background(color = color)
            )
        },
        showDivider = false,
        content = {
            TGBody(
                text = text
            )
        }
    )
}
