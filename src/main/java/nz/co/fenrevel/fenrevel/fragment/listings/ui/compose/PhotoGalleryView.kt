/*
 * Hosts the view-based PhotoSection inside Compose. The factory builds it once with the media
 * callbacks, start position and remote config, and each update pushes the current listing into it.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.ui.compose

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import nz.co.fenrevel.fenrevel.feature.listing.ListingMediaCallbacks
import nz.co.fenrevel.fenrevel.fragment.listings.sections.PhotoSection
import nz.co.fenrevel.wrapper.model.Listing

@Composable
fun PhotoGalleryView(
    listing: Listing,
    listingMediaCallbacks: ListingMediaCallbacks,
    modifier: Modifier = Modifier,
    config: RemoteConfig,
    position: Int = 0
) {
    // Only listing reaches the view after creation; later changes to position, callbacks or config
    // do not affect the existing PhotoSection.
    AndroidView(
        factory = { context ->
            PhotoSection.newInstance(context, listingMediaCallbacks, position, config)
        },
        modifier = modifier.wrapContentSize(Alignment.Center),
        update = {
            it.updateView(listing, null)
        },
    )
}
