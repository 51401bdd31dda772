/*
 * Shows the entry point for a listing's video, or nothing. The video comes from the listing's own
 * YouTube content first and otherwise from the agent's branding video. Gold jobs listings get a
 * full VideoView built from that media, and other listings get a PlayVideoCell. Both pass the
 * chosen media to onPlayVideoClick.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.ui.compose

import androidx.compose.runtime.Composable
import nz.co.fenrevel.common.mediaviewer.data.VideoMedia
import nz.co.fenrevel.common.util.toVideoMedia
import nz.co.fenrevel.fenrevel.fragment.listings.sections.videosection.PlayVideoCell
import nz.co.fenrevel.fenrevel.fragment.listings.sections.videosection.VideoView
import nz.co.fenrevel.fenrevel.util.hasBranding
import nz.co.fenrevel.fenrevel.util.hasVideoBranding
import nz.co.fenrevel.fenrevel.util.hasYoutubeVideo
import nz.co.fenrevel.fenrevel.util.isBronzeJobsListing
import nz.co.fenrevel.fenrevel.util.isGoldJobsListing
import nz.co.fenrevel.fenrevel.util.toYouTubeVideoMedia
import nz.co.fenrevel.wrapper.model.AgentInformation
import nz.co.fenrevel.wrapper.model.Listing

@Composable
fun ListingVideoView(
    listing: Listing,
    information: AgentInformation?,
    onPlayVideoClick: (VideoMedia) -> Unit,
) {
    // Bronze jobs listings show no video when the agent has no branding
    if (listing.isBronzeJobsListing() && information?.hasBranding() == false) return

    // A null information also gets here, because null == false is false in the bronze check above.
    // The trailing ?: return hides the view when a conversion yields null.
    val video = when {
        listing.hasYoutubeVideo -> listing.embeddedContent.toVideoMedia()

        // If information is null this branch is skipped, so such listings without their own
        // YouTube video show nothing.
        information?.agentBranding != null && information.hasVideoBranding() ->
            information.agentBranding?.toYouTubeVideoMedia()

        else -> return
    } ?: return

    if (listing.isGoldJobsListing()) {
        VideoView(video = video) {
            onPlayVideoClick(video)
        }
    } else {
        PlayVideoCell {
            onPlayVideoClick(video)
        }
    }
}
