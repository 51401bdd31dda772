/*
 * Renders one saved-search entry as a clickable card whose layout follows the version. V1 stacks
 * the optional media above the info block in a column. V2 places them side by side in a vertically
 * centred row. Both branches share the same click handling, padding and test tag. Media and
 * favourite taps go to the matching SavedSearchCallback methods, and a tap anywhere else on the
 * card reports data.favoriteId.
 */
package nz.co.fenrevel.savedsearch.ui.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.savedsearch.ui.data.SavedSearchUIData
import nz.co.fenrevel.savedsearch.ui.data.SavedSearchUIState
import nz.co.fenrevel.savedsearch.ui.ui.components.SavedSearchInfo
import nz.co.fenrevel.savedsearch.ui.ui.components.SavedSearchMediaView
import nz.co.fenrevel.savedsearch.ui.utils.SavedSearchCallback
import nz.norbenex.compose.WindowSizeClass

/**
 * By default the media is shown with the SavedSearchUIState placeholder drawable, and a fresh
 * SavedSearchUIState is built each time placeholderRes falls back to that default.
 */
@Composable
fun SavedSearchView(
    modifier: Modifier = Modifier,
    version: SavedSearchVersion = SavedSearchVersion.V1,
    index: Int,
    data: SavedSearchUIData,
    isLoggedIn: Boolean,
    windowSize: WindowSizeClass.WindowType,
    savedSearchCallback: SavedSearchCallback,
    count: Int,
    showMedia: Boolean = true,
    @DrawableRes placeholderRes: Int = SavedSearchUIState().defaultBg,
    hideRecentImage: Boolean = false,
) {
    when(version) {
        SavedSearchVersion.V1 -> {
            // clickable comes before padding in the chain, so the 16dp padded margin is part of
            // the tappable area too.
            Column(
                modifier = modifier
                    .clickable { savedSearchCallback.onSavedSearchInfoClick(data.favoriteId) }
                    .padding(16.dp)
                    .testTag("saved_search_view"),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // When showMedia is false, both the media view and its 12dp spacer are left out,
                // so the info block starts right at the padding edge.
                if (showMedia) {
                    SavedSearchMediaView(
                        placeholderRes = placeholderRes,
                        savedSearchType = data.savedSearchType,
                        savedSearchVersion = version,
                        hideRecentImage = hideRecentImage,
                        windowSize = windowSize,
                        onSavedSearchMediaClick = savedSearchCallback::onSavedSearchMediaClick,
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                }
                // Gets the same version as the media view, so both children see which branch is
                // rendering them.
                SavedSearchInfo(
                    data = data,
                    count = count,
                    version = version,
                    onSavedSearchFavouriteClick = savedSearchCallback::onSavedSearchFavouriteClick,
                )
            }
        }

        SavedSearchVersion.V2 -> {
            // Uses the same modifier chain and test tag as V1, so click handling and tests work
            // whichever version is chosen.
            Row(
                modifier = modifier
                    .clickable { savedSearchCallback.onSavedSearchInfoClick(data.favoriteId) }
                    .padding(16.dp)
                    .testTag("saved_search_view"),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (showMedia) {
                    SavedSearchMediaView(
                        placeholderRes = placeholderRes,
                        savedSearchType = data.savedSearchType,
                        savedSearchVersion = version,
                        hideRecentImage = hideRecentImage,
                        windowSize = windowSize,
                        onSavedSearchMediaClick = savedSearchCallback::onSavedSearchMediaClick,
                    )
                    // Uses a horizontal 12dp gap here instead of V1's vertical one, because media
                    // and info sit side by side in the row.
                    Spacer(Modifier.width(12.dp))
                }
                SavedSearchInfo(
                    data = data,
                    count = count,
                    version = version,
                    onSavedSearchFavouriteClick = savedSearchCallback::onSavedSearchFavouriteClick,
                )
            }
        }
    }
}
