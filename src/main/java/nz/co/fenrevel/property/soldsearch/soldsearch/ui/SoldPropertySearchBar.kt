/*
 * Renders a Compose search bar that keeps its own typed text and reports every change upward
 * through onSearchTextChange. The text lives in a remembered TextFieldValue, and a text-keyed
 * effect forwards it, so callers observe the text but cannot set it. A clear icon is drawn over
 * the field's right end only while the text is not blank. Tapping it empties the field and calls
 * resetSearchResults. On first composition the field takes focus and the keyboard opens, and back
 * presses go only to onBackPressed.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.property.soldsearch.R
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.theme.SoldSearchTheme
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

/**
 * searchText is only shown as the placeholder, not used as the field's starting text, which always
 * begins empty.
 */
@Composable
fun SoldPropertySearchBar(
    modifier: Modifier = Modifier,
    onSearchTextChange: (String) -> Unit,
    resetSearchResults: () -> Unit,
    searchText: String = "",
    onBackPressed: () -> Unit,
) {
    // Held with remember, so the typed text survives recomposition but not configuration changes,
    // and a new searchText does not reset it.
    var textFieldValue by remember {
        mutableStateOf(TextFieldValue(""))
    }

    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val searchBarBackground = SoldSearchTheme.colors.searchBarBackground
    val searchBarIconSize = 16.dp

    // With enabled fixed to true, every back press while the bar is composed goes to onBackPressed
    // instead of the default back handling.
    BackHandler (enabled = true, onBack = { onBackPressed() })

    // Keyed on the text alone, so cursor or selection moves do not restart it. It fires once with
    // "" on first composition and again for each distinct text.
    LaunchedEffect(textFieldValue.text) {
        onSearchTextChange(textFieldValue.text)
    }

    // The end padding matches the 16dp icon size, keeping the rounded background inset from the
    // parent's edge.
    Box(
        modifier = modifier
            .height(32.dp)
            .padding(end = searchBarIconSize)
            .fillMaxWidth()
    ) {
        Spacer(
            modifier = Modifier
                .fillMaxSize()
                .background(color = searchBarBackground, shape = RoundedCornerShape(40.dp))
        )

        // The 30dp end padding keeps typed text clear of the cross icon, which the outer Box draws
        // at CenterEnd over this field.
        BasicTextField(
            modifier = Modifier
                .align(Alignment.Center)
                .focusRequester(focusRequester)
                .fillMaxSize()
                .padding(end = 30.dp)
                .background(color = searchBarBackground, shape = RoundedCornerShape(40.dp)),
            value = textFieldValue,
            onValueChange = { textFieldValue = it },
            textStyle = TextStyle(color = SoldSearchTheme.colors.searchText),
            decorationBox = { innerTextField ->
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    TGIcon(
                        modifier = Modifier
                            .padding(horizontal = 8.dp)
                            .width(searchBarIconSize),
                        painter = painterResource(id = R.drawable.search_fill_16),
                        contentDescription = "search icon",
                        tint = SoldSearchTheme.colors.searchIconTint
                    )

                    Box(modifier = Modifier.weight(1f)) {
                        // Placeholder shown while nothing has been typed
                        if (textFieldValue.text.isEmpty()) {
                            // Whitespace-only input hides this placeholder, because the check is
                            // isEmpty, yet it does not show the clear icon, which needs
                            // isNotBlank.
                            TGBodyCompact(
                                text = searchText,
                                color = TangramTheme.colors.TGtextDisabled,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }

                        // Drawn after the placeholder in the same Box, so the cursor and text sit
                        // on top of it.
                        innerTextField()
                    }
                }
            },
            singleLine = true,
            cursorBrush = SolidColor(SoldSearchTheme.colors.iconTint)
        )

        if (textFieldValue.text.isNotBlank()) {
            // The null indication gives no ripple on tap. Setting the text to "" also restarts the
            // text-keyed effect, so a clear sends onSearchTextChange("") after calling
            // resetSearchResults.
            TGIcon(
                modifier = Modifier
                    .clickable (
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = {
                            textFieldValue = TextFieldValue("")
                            resetSearchResults()
                        }
                    )
                    .align(Alignment.CenterEnd)
                    .padding(end = 8.dp)
                    .height(searchBarIconSize)
                    .width(searchBarIconSize),
                painter = painterResource(id = R.drawable.ic_cross),
                contentDescription = "clear search text",
                tint = SoldSearchTheme.colors.searchIconTint
            )
        }
    }


    // Focus the field and open the keyboard when the bar is first shown
    LaunchedEffect(focusRequester) {
        // Keyed on the remembered requester, so this runs once each time the bar enters
        // composition. If no keyboard controller is available, only focus is requested.
        focusRequester.requestFocus()
        keyboardController?.show()
    }
}
