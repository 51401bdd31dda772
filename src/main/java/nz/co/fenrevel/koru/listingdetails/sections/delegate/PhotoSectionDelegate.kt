/*
 * Turns each fetched listing into the photo section's photo list, and turns photo taps into media
 * navigation events. A tap emits an event holding the current section photos, launched on the I/O
 * dispatcher.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import nz.co.fenrevel.koru.GetListingQuery
import nz.co.fenrevel.koru.listingdetails.events.MediaNavigationEvent
import nz.co.fenrevel.koru.listingdetails.events.NavigationEventStore
import nz.co.fenrevel.koru.listingdetails.sections.Section
import nz.co.fenrevel.koru.listingdetails.viewmodel.SectionDelegate
import nz.co.fenrevel.media.data.Media
import nz.co.fenrevel.media.data.Photo

@Instrumented
class PhotoSectionDelegate(
    private val navigationEventStore: NavigationEventStore,
    private val ioDispatcher: CoroutineDispatcher
) : SectionDelegate<PhotoSectionState>() {

    override val sectionType: Section = Section.PhotoSection
    override val sectionStateClass: Class<PhotoSectionState> = PhotoSectionState::class.java

    override fun onNewKoruData(
        state: PhotoSectionState?,
        koruListing: GetListingQuery.Listing,
        actions: GetListingQuery.ActionMetadata
    ): PhotoSectionState {
        // With no prior state a new one is built; otherwise copy swaps in the latest photo list.
        return if (state == null ) PhotoSectionState(photos = getPhotosFromListing(koruListing))
        else state.copy(photos = getPhotosFromListing(koruListing))
    }

    companion object {
        /**
         * Maps content-card photos in order to full-size and thumbnail URL pairs, so three listing
         * photos give three entries and no photos give an empty list.
         */
        fun getPhotosFromListing(listing: GetListingQuery.Listing): List<Photo> {
            return listing.contentViews.listingDetailsPageContentCard.photos.map {
                Photo(it.urls.fullSize, it.urls.thumbnail)
            }
        }
    }

    fun onMediaClicked(index: Int, media: Media) {
        // Uses the photos held in state at click time, so index points into that list.
        withSectionState { sectionState ->
            viewModelScope.launch(ioDispatcher) {
                navigationEventStore.emit(MediaNavigationEvent(index, sectionState.photos))
            }
        }
    }

}
