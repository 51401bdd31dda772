/*
 * Shows a listing's video entry as Compose content inside a view holder and opens the full-screen
 * viewer when it is tapped. newInstance creates the ComposeView, and init ties disposal of its
 * composition to the view tree lifecycle. updateView sets content only when a VideoMedia was
 * given: gold jobs listings get VideoView and other listings get PlayVideoCell. Both send taps
 * through onPlayVideoClick.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections

import android.content.Context
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.fullscreenphoto.FullScreenPhotoViewerActivity
import nz.co.fenrevel.common.mediaviewer.data.VideoMedia
import nz.co.fenrevel.listingrepository.data.AdditionalInfo
import nz.co.fenrevel.fenrevel.fragment.listings.sections.videosection.PlayVideoCell
import nz.co.fenrevel.fenrevel.fragment.listings.sections.videosection.VideoView
import nz.co.fenrevel.fenrevel.util.isGoldJobsListing
import nz.co.fenrevel.wrapper.model.Listing
import nz.norbenex.compose.theme.TangramTheme

@Instrumented
class ViewVideoSection private constructor(
    private val composeView: ComposeView,
    private val videoMedia: VideoMedia?
) : ListingDetailViewHolder<AdditionalInfo>(composeView) {

    init {
        // The composition is disposed when the view tree's lifecycle owner is destroyed, not when
        // the view is detached, so a holder that is detached and reattached keeps its composition.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
    }

    override fun updateView(context: Context, listing: Listing, data: AdditionalInfo?) {
        // With null media, setContent is never called, so the view keeps any earlier content or
        // stays empty.
        if (videoMedia != null) {
            composeView.setContent {
                TangramTheme {
                    if (listing.isGoldJobsListing()) {
                        // remember, keyed on this holder and context, keeps the same click lambda
                        // across recompositions instead of handing the child a new one each time.
                        VideoView(
                            videoMedia,
                            onPlayVideoClick = remember(this, context) {
                                { onPlayVideoClick(context, videoMedia) }
                            }
                        )
                    } else {
                        PlayVideoCell(
                            remember(this, context) { { onPlayVideoClick(context, videoMedia) } }
                        )
                    }
                }
            }
        }
    }

    private fun onPlayVideoClick(context: Context, videoMedia: VideoMedia?) {
        // No photos and a start index of 0 are passed, so videoMedia is the only content given to
        // the viewer.
        FullScreenPhotoViewerActivity.start(context, emptyList(), 0, videoMedia = videoMedia)
    }

    companion object {
        @JvmStatic
        fun newInstance(context: Context, videoMedia: VideoMedia?): ViewVideoSection =
            ViewVideoSection(ComposeView(context), videoMedia)
    }

}
