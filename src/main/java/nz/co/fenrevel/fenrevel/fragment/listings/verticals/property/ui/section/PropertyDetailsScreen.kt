/*
 * Renders a scrollable list of property detail attributes, one row per attribute, each showing a
 * name label, a value and an inset divider. PropertyDetailsScreen walks the list and hands each
 * attribute to PropertyDetailsAttributeRow. Each row keeps its own saved flag for an explanatory
 * dialog. When an attribute has dialogDetails, its name is tinted and tappable, and a tap opens a
 * dialog titled with the pair's first element and showing the second as its body.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.ui.section

import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.fenrevel.fragment.listings.data.DetailsAttribute
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.dialogs.TGDialogAction
import nz.norbenex.compose.dialogs.TGDialogBox
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.bluffoyster900
import nz.norbenex.compose.theme.tasman400
import nz.norbenex.compose.theme.tasman600

@Composable
internal fun PropertyDetailsScreen(
    allDetailsAttributes: List<DetailsAttribute>,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Rows follow the list order; an empty list gives an empty scrollable column.
        for (attribute in allDetailsAttributes) {
            PropertyDetailsAttributeRow(attribute)
        }
    }
}

@Composable
internal fun PropertyDetailsAttributeRow(
    detailsAttribute: DetailsAttribute,
    modifier: Modifier = Modifier,
) {
    // rememberSaveable keeps an open dialog across configuration changes such as rotation, and the
    // flag belongs to this row alone.
    var showAlert by rememberSaveable { mutableStateOf(false) }

    // All three colours follow the system dark setting, not the Tangram theme flag that the dialog
    // container uses.
    val nameColour: Color = if (isSystemInDarkTheme()) Color.White.copy(alpha = 0.64f) else bluffoyster900.copy(alpha = 0.64f)
    val tasmanColour: Color = if (isSystemInDarkTheme()) tasman400 else tasman600
    val valueColour: Color = if (isSystemInDarkTheme()) Color.White.copy(alpha = 0.87f) else bluffoyster900

    // The null check means a true flag can never open a dialog for an attribute that has no
    // details.
    if (showAlert && detailsAttribute.dialogDetails != null) {
        TGDialogBox(
            title = detailsAttribute.dialogDetails.first,
            content = {
                TGBody(text = detailsAttribute.dialogDetails.second, modifier = Modifier.padding(horizontal = 16.dp), color = nameColour)
            },
            actions = {
                TGDialogAction(null, {}, "Close", { showAlert = false })
            },
            containerColor = if (TangramTheme.colors.isDark) TangramTheme.colors.TGCardFill else TangramTheme.colors.TGSurface,
        )
    }

    Row(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // With weights 1 and 2, the name takes a third of the row width and the value two thirds;
        // clicks are disabled without dialog details, so the tasman colour marks only names that
        // can be tapped.
        TGBodyCompact(
            text = "${detailsAttribute.name}:",
            modifier = Modifier
                .clickable(
                    onClick = { showAlert = true },
                    enabled = detailsAttribute.dialogDetails != null,
                )
                .weight(1f),
            color = if (detailsAttribute.dialogDetails == null) nameColour else tasmanColour,
        )
        TGBodyCompact(
            text = detailsAttribute.value,
            modifier = Modifier
                .weight(2f)
                .padding(start = 8.dp),
            color = valueColour,
        )
    }
    // The divider sits outside the Row, inset 16dp to line up with the row text.
    TGDivider(modifier = Modifier.padding(start = 16.dp))
}
