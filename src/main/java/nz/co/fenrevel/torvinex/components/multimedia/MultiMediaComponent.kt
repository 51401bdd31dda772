/*
 * Contract for turning a user's tap on a listing's video or photo into a UI event, delivered
 * through a setState callback.
 */
package nz.co.fenrevel.torvinex.components.multimedia

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.mediaviewer.data.VideoMedia
import nz.co.fenrevel.torvinex.state.UIEvent
import nz.co.fenrevel.wrapper.model.Listing

@Instrumented
internal interface MultiMediaComponent {

    fun userIntentVideoShow(videoMedia: VideoMedia, listing: Listing, setState: (UIEvent) -> Unit)

    /**
     * The caller chooses videoIndex; it is not derived here.
     */
    fun userIntentPhotoShow(listing: Listing, videoIndex: Int, setState: (UIEvent) -> Unit)
}
