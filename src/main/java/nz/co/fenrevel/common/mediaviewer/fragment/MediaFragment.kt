/*
 * Chooses the fragment that shows one media item by checking the runtime subtype of ListingMedia
 * in a fixed order. The first `is` test that matches wins. Photos, compose views, 3D tours and any
 * unrecognised subtype all go to PhotoMediaFragment, each with different arguments. Video and
 * Instavid360 items get their own fragments.
 */
package nz.co.fenrevel.common.mediaviewer.fragment

import androidx.fragment.app.Fragment

import nz.co.fenrevel.common.fullscreenphoto.Instavid360Fragment
import nz.co.fenrevel.common.mediaviewer.data.ComposeViewMedia
import nz.co.fenrevel.common.mediaviewer.data.Instavid360Media
import nz.co.fenrevel.common.mediaviewer.data.ListingMedia
import nz.co.fenrevel.common.mediaviewer.data.PhotoMedia
import nz.co.fenrevel.common.mediaviewer.data.ThreeDTourMedia
import nz.co.fenrevel.common.mediaviewer.data.VideoMedia
import nz.co.fenrevel.common.mediaviewer.fragment.compose.ComposableViewData

interface MediaFragment {

    companion object {

        @JvmStatic
        fun create(
            listingMedia: ListingMedia,
            loadHighestQuality: Boolean,
            shouldAutoPlay: Boolean,
            position: Int,
            composableViewsData: List<ComposableViewData>?
        ): Fragment {
            return if (listingMedia is PhotoMedia) {
                // The replace call swaps every "/full/" in the URL, so ".../full/a.jpg" becomes
                // ".../plus/a.jpg". A URL without that segment is left unchanged, and a null URL
                // stays null because of the safe call.
                val fullSizeUrl = if (loadHighestQuality) {
                    // Swap to the larger "plus" image variant
                    listingMedia.fullSizeUrl?.replace("/full/", "/plus/")
                } else {
                    listingMedia.fullSizeUrl
                }

                PhotoMediaFragment.newInstance(fullSizeUrl, position = position)
            } else if (listingMedia is VideoMedia) {
                // Autoplay needs both the caller's request and the item's own flag, so false from
                // either one stops playback.
                listingMedia.toFragment(shouldAutoPlay && listingMedia.isAutoPlay, position)
            } else if (listingMedia is Instavid360Media) {
                // Position is not passed on for this media type.
                Instavid360Fragment.newInstance(listingMedia.instavidId, listingMedia.instavidWebsite)
            } else if (listingMedia is ComposeViewMedia) {
                // The whole list of composable view data, which may be null, goes through with the
                // position.
                PhotoMediaFragment.newInstance(composableViewsData, position)
            } else if (listingMedia is ThreeDTourMedia) {
                PhotoMediaFragment.newInstance(listingMedia.photoUrl, listingMedia.threeDTourUrl)
            } else {
                // The fallback ignores loadHighestQuality and always uses the plain full-size URL.
                PhotoMediaFragment.newInstance(imageUrl = listingMedia.fullSizeUrl, position = position)
            }
        }
    }
}
