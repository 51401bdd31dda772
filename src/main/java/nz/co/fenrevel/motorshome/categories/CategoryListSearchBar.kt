/*
 * Draws a flat, transparent top bar holding a back button and a search field, with a divider below
 * it. It keeps no state of its own: the caller owns the search term, which is shown as an empty
 * query when null, and each user action is passed to one of the caller's callbacks.
 */
package nz.co.fenrevel.motorshome.categories

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.motorshome.R
import nz.co.fenrevel.fenrevel.ui.R as UiR
import nz.co.fenrevel.fenrevel.ui.searchbar.SearchBar
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.theme.TangramTheme

/**
 * Clearing the field is reported as onTermChange with an empty string rather than through a
 * separate callback, and onSearchStarted is only ever called with true here.
 */
@Composable
fun CategoryListSearchBar(
    searchTerm: String?,
    onTermChange: (String) -> Unit,
    onSearchStarted: (Boolean) -> Unit,
    onSearch: () -> Unit,
    onBackPress: () -> Unit
) {
    // The Column stacks the bar above the divider.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A transparent background with zero elevation lets the screen's own background show
        // through, with no shadow.
        TopAppBar(
            backgroundColor = Color.Transparent,
            elevation = 0.dp,
            content = {

                IconButton(
                    onClick = { onBackPress() },
                    content = {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = stringResource(id = UiR.string.back_button),
                            tint = TangramTheme.colors.TGPrimary
                        )
                    }
                )

                SearchBar(
                    modifier = Modifier.padding(start = 8.dp),
                    query = searchTerm.orEmpty(),
                    placeholderResId = R.string.search_within_motors,
                    onClear = { onTermChange("") },
                    onSearchStart = { onSearchStarted(true) },
                    onValueChange = { onTermChange(it) },
                    onSearch = { onSearch() }
                )
            }
        )
        // The divider follows the bar, so it marks where the scrolling content starts.
        TGDivider()
    }
}
