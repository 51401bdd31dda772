/*
 * Shows property detail attributes as a scrollable list of name/value rows, optionally under a top
 * app bar with a back button. PropertyDetailsScreen handles the layout and scrolling and passes
 * each attribute to PropertyDetailsAttributeRow. That row draws the name, the value and a divider
 * beneath them. When an attribute carries dialog details, its name becomes tappable and opens a
 * dialog. Each row keeps its own saved dialog flag, so opening one row's dialog does not affect
 * the others.
 */
package nz.co.fenrevel.propertylistingdetails.ui.section

import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.fenrevel.fragment.listings.data.DetailsAttribute
import nz.co.fenrevel.propertylistingdetails.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGTopAppBar
import nz.norbenex.compose.dialogs.TGDialogAction
import nz.norbenex.compose.dialogs.TGDialogBox
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.bluffoyster900
import nz.norbenex.compose.theme.tasman400
import nz.norbenex.compose.theme.tasman600

@Composable
fun PropertyDetailsScreen(
    allDetailsAttributes: List<DetailsAttribute>,
    showTopBar: Boolean,
    onBackTapped: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        // When showTopBar is false there is no back button, so onBackTapped is never invoked.
        if (showTopBar) {
            TGTopAppBar(
                title = stringResource(R.string.property_details),
                navigationIcon = {
                    IconButton(onClick = onBackTapped) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_navigation_back),
                            contentDescription = null
                        )
                    }
                }
            )
        }
        // Only the attribute rows scroll, while the top bar stays fixed above them. Every row is
        // composed up front, including those off screen.
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            allDetailsAttributes.forEach { detailsAttribute ->
                PropertyDetailsAttributeRow(detailsAttribute = detailsAttribute)
            }
        }
    }
}

@Composable
fun PropertyDetailsAttributeRow(
    detailsAttribute: DetailsAttribute,
    modifier: Modifier = Modifier
) {
    // rememberSaveable keeps an open dialog open across configuration changes such as rotation.
    var showAlert by rememberSaveable { mutableStateOf(false) }
    val highlightedTextColor = if (isSystemInDarkTheme()) tasman400 else tasman600
    // The name colour is the theme's base colour at 64% opacity, which is dimmer than the value
    // text.
    val nameTextColor =
        (if (isSystemInDarkTheme()) Color.White else bluffoyster900).copy(0.64f)
    val valueTextColor = if (isSystemInDarkTheme())
        Color.White.copy(0.87f)
    else
        bluffoyster900
    val alertDialogDetails = detailsAttribute.dialogDetails
    // The dialog needs both the flag and non-null details. The pair's first element is the title
    // and its second is the body text.
    if (showAlert && alertDialogDetails != null) {
        // Tapping the Close action is the only shown way to clear the flag and hide the dialog.
        TGDialogBox(
            title = alertDialogDetails.first,
            titleColour = if (TangramTheme.colors.isDark) {
                TangramTheme.colors.tgCardFill
            } else {
                TangramTheme.colors.tgSurface
            },
            dismissAction = {
                TGDialogAction(
                    null,
                    {},
                    actionText = "Close",
                    onClick = { showAlert = false }
                )
            },
            body = {
                TGBody(
                    text = alertDialogDetails.second,
                    modifier = Modifier.padding(horizontal = 16.dp),
                    textColour = nameTextColor
                )
            },
        )
    }
    Row(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 20.dp)
    ) {
        // The click is enabled under the same condition that selects the highlighted colour, so
        // only tappable names stand out.
        TGBodyCompact(
            text = "${detailsAttribute.name}:",
            modifier = Modifier
                .clickable(
                    enabled = alertDialogDetails != null,
                    onClick = { showAlert = true }
                )
                .weight(1F),
            textColor = if (alertDialogDetails == null) {
                nameTextColor
            } else {
                highlightedTextColor
            },
        )
        // With weights of 1 and 2, the value takes two thirds of the row width and the name takes
        // one third.
        TGBodyCompact(
            text = detailsAttribute.value,
            modifier = Modifier
                .weight(2F)
                .padding(start = 8.dp),
            textColor = valueTextColor
        )
    }
    // The divider's 16dp start inset matches the row's horizontal padding.
    TGDivider(modifier = Modifier.padding(start = 16.dp))
}
