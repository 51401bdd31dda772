package nz.co.fenrevel.fenrevel.fragment.listings.sections

import nz.co.fenrevel.common.mediaviewer.data.VideoMedia
import nz.co.fenrevel.fenrevel.databinding.CellListingDetailsRowVideoBinding
import nz.co.fenrevel.fenrevel.feature.listing.ListingMediaCallbacks

/**
 * Binds a video row of the listing details: the row's title and the video's thumbnail, whose taps
 * go to the given callbacks.
 */
class ListingDetailVideoViewHolder(
    private val binding: CellListingDetailsRowVideoBinding
) {

    fun bind(primaryText: String?, videoMedia: VideoMedia, listingMediaCallbacks: ListingMediaCallbacks) {
        binding.primaryTextview.text = primaryText
        binding.listingDetailsVideoView.setVideoMedia(videoMedia, listingMediaCallbacks)
    }
}
