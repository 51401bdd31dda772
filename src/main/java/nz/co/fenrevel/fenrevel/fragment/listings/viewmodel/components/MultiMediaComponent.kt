/*
 * Declares how a listing's photos or a chosen video are shown; each method takes a setState
 * callback that receives UIEvent values.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.viewmodel.components

import nz.co.fenrevel.common.mediaviewer.data.VideoMedia
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.UIEvent
import nz.co.fenrevel.wrapper.model.Listing

interface MultiMediaComponent {
    fun userIntentPhotoShow(
        listing: Listing,
        videoIndex: Int,
        setState: ((UIEvent) -> Unit)
    )

    fun userIntentVideoShow(
        videoMedia: VideoMedia,
        listing: Listing,
        setState: ((UIEvent) -> Unit)
    )
}
