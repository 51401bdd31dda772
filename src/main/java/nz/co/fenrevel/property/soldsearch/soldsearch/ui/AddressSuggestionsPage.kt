/*
 * Shows a full-screen address search overlay with a toolbar row (back button and search bar) above
 * either a scrollable list of address suggestions or, when there are none, a "use current
 * location" pill. Typed text goes out through onSearchTextChange, and the page only renders
 * whatever list it is given. Tapping a suggestion first pushes its combined address text to
 * updateFakeSearchBarText and then reports the suggestion itself. The system back gesture and the
 * toolbar button both end in the same onBackPressed callback.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.platform.property.sold.model.AddressSuggestion
import nz.co.fenrevel.property.soldsearch.R
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.theme.SoldSearchTheme
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.toolbar.ToolbarButton
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.icons.TGIcon

@Composable
fun AddressSuggestionsPage(
    modifier: Modifier = Modifier,
    onBackPressed: () -> Unit,
    list: List<AddressSuggestion>?,
    onSearchTextChange: (String) -> Unit,
    updateFakeSearchBarText: (String) -> Unit,
    onUseCurrentLocationTapped: () -> Unit,
    onAddressSuggestionTapped: (AddressSuggestion) -> Unit,
    resetSearchResults: () -> Unit
) {
    // Enabled unconditionally, so system back is intercepted for as long as this page stays in
    // composition and is routed to the same callback as the toolbar button.
    BackHandler(true) {
        onBackPressed()
    }
    SoldSearchTheme {
        Column(
            // Swallows taps without feedback so they don't reach what lies underneath
            modifier = modifier
                .clickable(
                    remember { MutableInteractionSource() },
                    null,
                    onClick = {})
                .fillMaxSize()
                .background(SoldSearchTheme.colors.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                ToolbarButton(
                    modifier = Modifier.padding(8.dp),
                    backgroundColor = Color.Transparent,
                    tint = SoldSearchTheme.colors.iconTint,
                    onClick = onBackPressed
                )
                // The typed-text callback is passed in as the bar's add parameter. The page does
                // no filtering of its own and relies on the caller to supply a new list.
                SoldPropertySearchBar(
                    add = onSearchTextChange,
                    resetSearchResults = resetSearchResults,
                    placeholder = stringResource(id = R.string.search_bar_placeholder),
                    onBackPressed = onBackPressed
                )
            }
            // Null and empty are treated the same way, so both show the current-location pill.
            // isNullOrEmpty lets list be passed below as non-null.
            if (!list.isNullOrEmpty()) {
                AddressSuggestionsList(
                    list = list,
                    updateFakeSearchBarText = updateFakeSearchBarText,
                    onAddressSuggestionTapped = onAddressSuggestionTapped,
                )
            } else {
                // An empty list still lays out a column 16 dp tall from its 8 dp top and bottom
                // padding, so the pill below starts 16 dp down. The pill's own -16 dp offset then
                // draws it back up to sit just under the toolbar.
                AddressSuggestionsList(
                    list = emptyList(),
                    updateFakeSearchBarText = updateFakeSearchBarText,
                    onAddressSuggestionTapped = onAddressSuggestionTapped,
                )
                // clickable comes before padding and border, so the tap area also covers the 8 dp
                // start gap outside the rounded 40 dp outline.
                Row(
                    modifier = Modifier
                        .offset(y = (-16).dp)
                        .clickable(onClick = onUseCurrentLocationTapped)
                        .padding(start = 8.dp)
                        .border(
                            border = BorderStroke(
                                1.dp,
                                SoldSearchTheme.colors.currentLocationButtonOutline
                            ),
                            shape = RoundedCornerShape(40.dp)
                        ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    TGIcon(
                        id = R.drawable.icon_nav_arrow,
                        contentDescription = "navigation icon",
                        modifier = Modifier.padding(start = 4.dp),
                        tint = SoldSearchTheme.colors.iconTint
                    )
                    TGBodyCompact(
                        text = stringResource(id = R.string.use_current_location),
                        modifier = Modifier.padding(top = 8.dp, end = 16.dp, bottom = 8.dp),
                        color = SoldSearchTheme.colors.iconTint
                    )
                }
            }
        }
    }
}

/**
 * Lays out one tappable two-line entry per suggestion in a vertically scrolling column, with
 * street line above locality line.
 */
@Composable
private fun AddressSuggestionsList(
    list: List<AddressSuggestion>,
    updateFakeSearchBarText: (String) -> Unit,
    onAddressSuggestionTapped: (AddressSuggestion) -> Unit,
    modifier: Modifier = Modifier
) {
    // offset moves the drawn content up 16 dp without changing the measured size, so the first
    // entry is drawn 8 dp above the column's top edge despite the 8 dp top padding.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(vertical = 8.dp)
            .offset(y = (-16).dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        list.forEach {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // The two lines are joined with a comma and space, e.g. "1 Example Rd" and
                        // "Sometown" become "1 Example Rd, Sometown". The fake bar is updated
                        // before the tap is reported.
                        updateFakeSearchBarText.invoke(it.addressLine1 + ", " + it.addressLine2)
                        onAddressSuggestionTapped.invoke(it)
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // maxLines 1 with an ellipsis keeps every entry two text lines tall, however long
                // the address is.
                TGBodyCompact(
                    text = it.addressLine1,
                    modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                // The second line carries bottom padding and no top padding, so it sits right
                // under the first line, with 8 dp above and below each entry.
                TGCaption(
                    text = it.addressLine2,
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
}
