package nz.co.fenrevel.feature.favourites.compose.myfavourites.ui.searches

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.feature.favourites.compose.myfavourites.ui.common.LoadingState

/**
 * Shown while the saved searches load, first or a further page; on a tablet-wide screen it keeps
 * the wider side margins.
 */
@Composable
internal fun FavouriteSearchSectionPlaceholderUI(isTabletWidth: Boolean) {
    LoadingState(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = if (isTabletWidth) 24.dp else 0.dp),
        testTag = "LoadingSearches",
    )
}
