package nz.co.fenrevel.shared.property.sold.search.ui.searchbar

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.theme.SoldSearchTheme as AddressSearchTheme
import nz.co.fenrevel.shared.property.sold.search.ui.ToolbarButton
import nz.norbenex.compose.theme.bluffoyster10
import nz.norbenex.compose.theme.TangramTheme

/**
 * A row that contains an optional back button, and a fake search bar that is available for interaction. Display text in the middle of this search bar.
 * Clicking the components of this view doesn't do anything, rather it's up to the consumer to define what happens on button-click using the callbacks provided.
 *
 * Consumers can update the usual layout properties on this as they like. The supplied parameters here update different attributes of the search bar.
 *
 * @param modifier Standard passthrough for layout
 * @param showBackButton Whether you'd like the back button to be displayed
 * @param onBackClicked An action for back button in address search view
 * @param fakeAddressBarText The string that you'd like to display in the fake address bar
 * @param elevation How elevation should this component use. Defaults to 0.dp
 * @param onFakeAddressBarClicked Action for clicking on fake address bar
 */
@Composable
fun SearchBarWithBackButton(
    modifier: Modifier = Modifier,
    elevation: Dp = 0.dp,
    showBackButton: Boolean,
    onBackClicked: () -> Unit,
    fakeAddressBarText: String,
    onFakeAddressBarClicked: () -> Unit,
) {
    // In dark theme the elevation is ignored. In light theme an elevation of exactly 0.dp picks
    // the flat bluffoyster10 fill, and any other value picks the background colour. Changing
    // elevation animates between the two instead of switching at once.
    val searchBarBackground by animateColorAsState(
        targetValue = if (isSystemInDarkTheme()) {
            AddressSearchTheme.colors.searchBarBackground
        } else {
            if (elevation == 0.dp) bluffoyster10 else TangramTheme.colors.TGBackgroundColor
        },
        label = "fake search bar background",
    )
    // This follows the same rules as the bar background, but a flat light theme uses TGSurface
    // here, so the button and the bar stand apart when there is no shadow.
    val buttonBackground by animateColorAsState(
        targetValue = if (isSystemInDarkTheme()) {
            AddressSearchTheme.colors.searchBarBackground
        } else {
            if (elevation == 0.dp) TangramTheme.colors.TGSurface else TangramTheme.colors.TGBackgroundColor
        },
        label = "back button background",
    )

    // Top alignment keeps the button and the bar lined up at their top edges even if their heights
    // differ.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // When the button is hidden, spacedBy adds no leading gap, so the bar starts at the row's
        // edge.
        if (showBackButton) {
            ToolbarButton(
                modifier = Modifier.shadow(elevation, RoundedCornerShape(16.dp)),
                backgroundColor = buttonBackground,
                iconColor = TangramTheme.colors.TGtextPrimary,
                onClick = onBackClicked,
            )
        }
        // No modifier is passed, so the bar keeps its default fillMaxWidth and takes all the width
        // after the button.
        FakeSearchBar(
            backgroundColor = searchBarBackground,
            searchBarText = fakeAddressBarText,
            elevation = elevation,
            onTap = onFakeAddressBarClicked,
        )
    }
}
