/*
 * Every method has an empty default body, so an implementer overrides only the taps it handles.
 * Video taps come with or without the item's index.
 */
package nz.co.fenrevel.fenrevel.feature.listing

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.mediaviewer.data.Instavid360Media
import nz.co.fenrevel.common.mediaviewer.data.VideoMedia

/**
 * Callbacks for taps on listing photos, videos and InstaVid360 thumbnails
 */
@Instrumented
interface ListingMediaCallbacks {
    fun onPhotoTapped(index: Int) {
    }
    fun onVideoTapped(videoMedia: VideoMedia) {
    }
    /**
     * Gives the item's pager position as well as its video.
     */
    fun onVideoTapped(videoMedia: VideoMedia, index: Int) {
    }
    fun onInstavid360Tapped(instavid360Media: Instavid360Media) {
    }
}
