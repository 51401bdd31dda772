/*
 * Shows a search bar whose text lives in local saved state, seeded once from initialText, and
 * reports that text to onSearchTermsChanged only when a search is submitted, not on each
 * keystroke; the leading back arrow calls onBackPress.
 */
package nz.co.fenrevel.koru.sdui.components.navigation.keywordcomponent

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.fenrevel.ui.searchbar.SearchBar

@Composable
fun KeywordSearch(
    modifier: Modifier = Modifier,
    placeholder: String,
    initialText: String?,
    onBackPress: () -> Unit,
    onSearchTermsChanged: (String) -> Unit,
) {
    // rememberSaveable keeps the typed text across recomposition and configuration change, and a
    // null initialText starts it as an empty string.
    var state by rememberSaveable {
        mutableStateOf(initialText ?: "")
    }
    // Clearing empties only the local text; no new search terms are reported until the next
    // submit.
    fun onClearClick() {
        state = ""
    }

    SearchBar(
        modifier = modifier,
        query = state,
        placeholderText = placeholder,
        onClear = { onClearClick() },
        onSearchStart = {},
        onValueChange = { state = it },
        onSearch = { onSearchTermsChanged(state) },
        leadingIcon = {
            IconButton(
                onClick = { onBackPress() },
                content = {
                    Icon(
                        imageVector = Icons.Filled.ArrowBack,
                        modifier = Modifier.size(24.dp),
                        contentDescription = "Back",
                    )
                },
            )
        },
    )
}
