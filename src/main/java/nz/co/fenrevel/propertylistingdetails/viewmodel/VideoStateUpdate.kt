/*
 * Takes the video media given at construction and, each time the reducer runs, wraps it in a
 * full-screen navigation event on the listing state.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

import nz.co.fenrevel.common.mediaviewer.data.VideoMedia
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.PropertyUIEvent
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.UIEvent

/**
 * Replaces the pending event with a request to play the given video full screen.
 */
internal class VideoStateUpdate(private val videoMedia: VideoMedia) : (PropertyListingState) -> PropertyListingState {
    /**
     * No analytics or view model calls are made, so running it again gives the same state.
     */
    override fun invoke(setState: PropertyListingState): PropertyListingState {
        // Any unconsumed uiEvent is overwritten.
        return setState.copy(
            listingState = setState.listingState.copy(
                uiEvent = UIEvent.NavigationEvent(
                    PropertyUIEvent.FullScreenVideoPropertyEvent(videoMedia = videoMedia),
                ),
            ),
        )
    }
}
