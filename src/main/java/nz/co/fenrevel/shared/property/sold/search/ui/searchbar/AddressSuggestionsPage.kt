/*
 * Renders a full-screen address search page with an optional back button and search bar on top,
 * and below them a body chosen by the state of the suggestion request. The caller owns the search.
 * The page only forwards typing, submits, suggestion taps and location taps through its callbacks.
 * One searchText state feeds both the search bar and the highlight in the suggestion list. The
 * body shows a thin progress bar, the suggestion list, caller-supplied empty or error content, or
 * nothing.
 */
package nz.co.fenrevel.shared.property.sold.search.ui.searchbar

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.shared.property.sold.search.R
import nz.co.fenrevel.platform.property.sold.model.AddressSuggestion
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.theme.SoldSearchTheme as AddressSearchTheme
import nz.co.fenrevel.shared.property.sold.search.ui.ToolbarButton
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.util.modifyIf

/**
 * A null onBackPressed, onSearchSubmit or onLocationClick turns off the matching behaviour rather
 * than failing. Passing searchText lets the caller keep or preset the query, while the default is
 * remembered per call site.
 */
@Composable
fun AddressSuggestionsPage(
    modifier: Modifier = Modifier,
    onBackPressed: (() -> Unit)?,
    addressSuggestions: Async<List<AddressSuggestion>>,
    onSearchTextChange: (String) -> Unit,
    onSearchSubmit: ((String) -> Unit)?,
    onLocationClick: (() -> Unit)?,
    onAddressSuggestionTapped: (AddressSuggestion) -> Unit,
    resetSearchResults: () -> Unit,
    listModifier: Modifier = Modifier,
    searchText: MutableState<TextFieldValue> = remember { mutableStateOf(TextFieldValue("")) },
    placeholder: String = stringResource(R.string.search_bar_placeholder),
    backgroundColor: Color? = AddressSearchTheme.colors.background,
    emptyContent: (@Composable ((modifier: Modifier) -> Unit))? = null,
    errorContent: (@Composable ((modifier: Modifier) -> Unit))? = null
) {

    // System back is intercepted only when a back callback exists; otherwise the back press goes
    // on to whatever else handles it.
    BackHandler(enabled = onBackPressed != null) { onBackPressed?.invoke() }

    AddressSearchTheme {

        val interactionSource = remember { MutableInteractionSource() }

        Column(
            // Swallows taps on the page without showing an indication
            modifier = modifier
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                ) { }
                .fillMaxSize()
                .modifyIf(backgroundColor != null) {
                    // The lambda still sees backgroundColor as nullable, so this check restates
                    // the condition passed to modifyIf.
                    background(requireNotNull(backgroundColor))
                },
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Inside this branch onBackPressed is smart-cast to non-null, so the toolbar
                // button can call it directly.
                if (onBackPressed != null) {
                    ToolbarButton(
                        modifier = Modifier.padding(8.dp),
                        onClick = { onBackPressed.invoke() },
                        backgroundColor = Color.Transparent,
                        iconColor = AddressSearchTheme.colors.iconTint
                    )
                }
                // The bar gets the same searchText state that is later passed as the list
                // highlight, so the highlighted text always matches what is typed.
                SoldPropertySearchBar(
                    onSearchTextChange = onSearchTextChange,
                    resetSearchResults = resetSearchResults,
                    placeholder = placeholder,
                    onBackPressed = onBackPressed,
                    textFieldValueState = searchText
                )
            }

            // The null-or-empty check treats a null result like an empty list. The pill therefore
            // appears whenever nothing is listed and a location callback exists. This check sits
            // outside the when below, so the pill can show alongside the progress bar or the empty
            // or error content.
            if (addressSuggestions().isNullOrEmpty() && onLocationClick != null) {
                LocationButton(
                    modifier = Modifier.padding(top = 16.dp),
                    onClick = onLocationClick
                )
            }

            when (addressSuggestions) {
                is Async.Loading -> LinearProgressIndicator(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp),
                    color = TangramTheme.colors.TGPrimary
                )
                is Async.Success ->
                    if (!addressSuggestions().isNullOrEmpty()) {
                        // onSearchSubmit may be null here and is passed on as is.
                        AddressSuggestionsList(
                            modifier = listModifier,
                            suggestions = addressSuggestions(),
                            onSuggestionTextTapped = onSearchSubmit,
                            onAddressSuggestionTapped = onAddressSuggestionTapped,
                            highlight = searchText.value.text
                        )
                    } else {
                        // weight(1f) gives this column all the height left below the search bar,
                        // so the empty content is centred in that space. With no emptyContent, the
                        // area stays blank. The error branch uses the same layout.
                        Column(
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxWidth(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) { emptyContent?.invoke(Modifier) }
                    }
                is Async.Error -> Column(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) { errorContent?.invoke(Modifier) }
                is Async.Uninitialized -> { }
            }
        }
    }
}

/**
 * Draws a rounded, outlined pill with an arrow icon and the use-current-location label, and calls
 * onClick when tapped.
 */
@Composable
private fun LocationButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    val theme = AddressSearchTheme

    // Modifier order matters here. The -16dp offset moves the pill up by the 16dp top padding the
    // page adds, while the layout still reserves that space. Because clickable comes before
    // padding, the 8dp start inset is also tappable. Because border comes after padding, the
    // outline is drawn 8dp in from the start edge.
    Row(
        modifier = modifier
            .offset(y = (-16).dp)
            .clickable { onClick() }
            .padding(start = 8.dp)
            .border(
                border = BorderStroke(1.dp, theme.colors.currentLocationButtonOutline),
                shape = RoundedCornerShape(40.dp)
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon and the label share iconTint, so both change together with the theme.
        TGIcon(
            id = R.drawable.icon_nav_arrow,
            contentDescription = "navigation icon",
            modifier = Modifier.padding(start = 4.dp),
            tint = theme.colors.iconTint
        )
        TGBodyCompact(
            modifier = Modifier.padding(top = 8.dp, end = 16.dp, bottom = 8.dp),
            text = stringResource(R.string.use_current_location),
            color = theme.colors.iconTint
        )
    }
}
