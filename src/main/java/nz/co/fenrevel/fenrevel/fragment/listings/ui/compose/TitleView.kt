/*
 * Embeds the view-based TitleSection in Compose. The section is built once from the feature flags,
 * its watchlist button is removed, and it is then filled from the listing on each update.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.ui.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import nz.co.fenrevel.fenrevel.fragment.listings.sections.TitleSection
import nz.co.fenrevel.wrapper.model.Listing

@Composable
fun TitleView(
    listing: Listing,
    modifier: Modifier = Modifier,
    isAdvertiserLayoutEnabled: Boolean = false,
    isVideoEnabled: Boolean = false,
    isV2PhotoUploadEnabled: Boolean = false,
    isPropertySpecsMoveEnabled: Boolean = true
) {
    // The flag parameters are read only by the factory, so changing them after the first
    // composition does not rebuild the section.
    AndroidView(
        factory = { context ->
            TitleSection.newInstance(
                context,
                    false,
                    null,
                    true,
                isAdvertiserLayoutEnabled,
                isVideoEnabled,
                isV2PhotoUploadEnabled,
                true,
                isPropertySpecsMoveEnabled
            ).apply {
                // Runs inside apply, so the button is already removed when the view is handed to
                // AndroidView.
                removeWatchlistFab()
            }
        },
        modifier = modifier
            .fillMaxSize()
            .padding(bottom = 16.dp),
        update = {
            it.updateView(listing, null)
        },
    )
}
