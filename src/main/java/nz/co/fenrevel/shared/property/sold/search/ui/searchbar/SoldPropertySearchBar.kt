/*
 * Composable rounded search field whose text lives in a MutableState that the caller can pass in,
 * or that is remembered here by default. Typing writes into that state, and a LaunchedEffect keyed
 * on the text reports each new string to onSearchTextChange. A placeholder shows while the text is
 * empty, and a clear icon shows while it is not blank. On first composition the field takes focus
 * and asks for the soft keyboard. Back presses are intercepted only when onBackPressed is
 * non-null.
 */
package nz.co.fenrevel.shared.property.sold.search.ui.searchbar

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.shared.property.sold.search.R
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.theme.SoldSearchTheme as AddressSearchTheme
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

/**
 * Search bar to be used in sold property search
 *
 * @param onSearchTextChange the lambda that is invoked every time a character is changed.
 * @param resetSearchResults lambda triggered to reset the search results when the 'X' button is clicked.
 * @param placeholder value for text field placeholder.
 * @param onBackPressed lambda to be invoked when the back button is pressed; back handling is only enabled when set.
 * @param textFieldValueState value for text field.
 */
@Composable
public fun SoldPropertySearchBar(
    modifier: Modifier = Modifier,
    onSearchTextChange: (String) -> Unit,
    resetSearchResults: () -> Unit,
    placeholder: String? = "",
    onBackPressed: (() -> Unit)?,
    textFieldValueState: MutableState<TextFieldValue> = remember { mutableStateOf(TextFieldValue("")) },
) {
    // Remembered so the same requester survives recomposition; the effect at the end is keyed on
    // it and therefore runs once per entry into composition.
    val focusRequester = remember { FocusRequester() }
    val keyboard = LocalSoftwareKeyboardController.current
    val searchBarColors = AddressSearchTheme.colors

    // When onBackPressed is null the handler is disabled, so back presses fall through to other
    // handlers instead of being swallowed.
    BackHandler(enabled = onBackPressed != null) {
        onBackPressed?.invoke()
    }

    // Start padding is 16dp with no back callback and 0dp with one; the end padding stays at 16dp
    // either way.
    val paddingStart = if (onBackPressed == null) {
        16.dp
    } else {
        0.dp
    }

    Box(
        modifier = modifier
            .height(32.dp)
            .padding(start = paddingStart, end = 16.dp)
            .fillMaxWidth(),
    ) {
        // Keyed on the text string only, so it relaunches on every text change, including the
        // initial composition, which reports the starting text (for example ""). Cursor or
        // selection moves change the TextFieldValue but not the key, so they are not reported.
        LaunchedEffect(textFieldValueState.value.text) {
            onSearchTextChange(textFieldValueState.value.text)
        }

        // Paints the rounded background across the whole box, which also covers the strip under
        // the clear icon that the text field leaves free.
        Spacer(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = searchBarColors.searchBarBackground,
                    RoundedCornerShape(40.dp),
                ),
        )
        // The 30dp end padding keeps typed text clear of the 16dp clear icon and its 8dp end
        // padding.
        BasicTextField(
            value = textFieldValueState.value,
            onValueChange = {
                textFieldValueState.value = it
            },
            modifier = Modifier
                .align(Alignment.Center)
                .focusRequester(focusRequester)
                .fillMaxSize()
                .padding(end = 30.dp)
                .background(
                    color = searchBarColors.searchBarBackground,
                    RoundedCornerShape(40.dp),
                ),
            textStyle = TextStyle(
                color = searchBarColors.searchText,
            ),
            singleLine = true,
            cursorBrush = SolidColor(searchBarColors.iconTint),
            decorationBox = { innerTextField ->
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    TGIcon(
                        modifier = Modifier
                            .padding(horizontal = 8.dp)
                            .width(16.dp),
                        painter = painterResource(id = R.drawable.search_fill_16),
                        contentDescription = stringResource(id = R.string.content_description_search),
                        tint = AddressSearchTheme.colors.searchIconTint,
                    )
                    Box(Modifier.weight(1f)) {
                        // Empty, not blank, is the test here, so a single space hides the
                        // placeholder. A null placeholder renders as an empty string. It is drawn
                        // before innerTextField in the same Box, so the cursor and text sit on top
                        // of it.
                        if (textFieldValueState.value.text.isEmpty()) TGBodyCompact(
                            placeholder.orEmpty(),
                            color = TangramTheme.colors.TGtextDisabled,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                        innerTextField()
                    }
                }
            },
        )

        // Whitespace-only text such as "  " hides the placeholder at 123 but shows no clear icon
        // here.
        if (textFieldValueState.value.text.isNotBlank()) {
            // Remembered inside the conditional, so the source is discarded when the icon leaves
            // composition and a new one is made when it returns.
            val interactionSource = remember { MutableInteractionSource() }
            TGIcon(
                modifier = Modifier
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                    ) {
                        // Clearing the state also changes the key at 79, so after
                        // resetSearchResults runs, onSearchTextChange("") follows when the effect
                        // relaunches.
                        textFieldValueState.value = TextFieldValue("")
                        resetSearchResults()
                    }
                    .align(Alignment.CenterEnd)
                    .padding(end = 8.dp)
                    .height(16.dp)
                    .width(16.dp),
                painter = painterResource(id = R.drawable.ic_cross),
                contentDescription = "clear search text",
                tint = searchBarColors.searchIconTint,
            )
        }
    }

    // The keyboard controller may be null, in which case only focus is requested.
    LaunchedEffect(focusRequester) {
        focusRequester.requestFocus()
        keyboard?.show()
    }
}
