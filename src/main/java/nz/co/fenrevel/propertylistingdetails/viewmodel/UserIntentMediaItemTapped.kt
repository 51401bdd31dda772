/*
 * Handles a tap on a media item of the loaded listing. It reads the state without returning a new
 * one, may record a video analytics event, and picks a navigation or error UI event for the tapped
 * media. It hands that event to the view model through setState with MediaItemTappedStateUpdate.
 * Because invoke returns Unit, the only state change comes from that setState call.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.media.data.Media
import nz.co.fenrevel.media.data.ThreeDTour
import nz.co.fenrevel.media.data.Video
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.config.miscSubConfig
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.FragmentNavigation
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.PropertyUIEvent
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.UIErrorEventType
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.UIEvent
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.data.PropertyMediaMapper
import nz.co.fenrevel.extensions.listing.property.isPropertyListing

internal class UserIntentMediaItemTapped(
    private val media: Media,
    private val model: PropertyListingViewModel,
    private val index: Int
) : Function1<PropertyListingState, Unit> {
    override fun invoke(state: PropertyListingState) {
        // If the listing response is not a successful load or holds null, the tap is ignored. No
        // analytics are sent and no state changes.
        if (state.listingResponse is Async.Success && state.listingResponse.invoke() != null) {
            val listing = requireNotNull(state.listingResponse.invoke())

            // Video taps are tracked with the listing and youTubeVideoKey before the navigation
            // target is chosen.
            if (media is Video) {
                model.trackAnalytics(
                    Event.Video(
                        listing,
                        media.youTubeVideoKey
                    )
                )
            }

            // 3D tours open their URL as a web flow and need no media data. Any other media opens
            // the full-screen gallery at index.
            val newEvent = when (media) {
                is ThreeDTour ->
                    UIEvent.NavigationEvent(FragmentNavigation.WebFlowEvent(media.url))
                else -> if (state.mediaData is Async.Success) {
                    // The grid view is used only when the listing is a property listing and the
                    // fullScreenGalleryGridView config flag is set. Both must hold.
                    UIEvent.NavigationEvent(
                        PropertyUIEvent.FullScreenMediaPropertyEvent(
                            listing = listing,
                            photos = with(PropertyMediaMapper) { state.mediaData.invoke().generateFullScreenMedia() },
                            index = index,
                            userName = model.sessionManager.fullName,
                            isGridView =
                            listing.isPropertyListing && model.appConfig.miscSubConfig()
                                .fullScreenGalleryGridView
                        )
                    )
                } else {
                    // If media data has not loaded successfully, a general error event is emitted
                    // instead of opening the gallery.
                    UIEvent.ErrorEvent(UIErrorEventType.GeneralError)
                }
            }
            // Runs for every branch, so exactly one UI event is set on each handled tap.
            model.setState(MediaItemTappedStateUpdate(newEvent))
        }
    }
}
