/*
 * A sealed set of property-listing UI events, each carrying the data its handler needs.
 * PropertyUIEvent itself extends FragmentNavigation, so its subtypes can travel wherever
 * FragmentNavigation is accepted. Cases without a payload are singleton objects.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.ui.state

import androidx.annotation.ColorInt
import nz.co.fenrevel.common.mediaviewer.data.MediaAlbum
import nz.co.fenrevel.common.mediaviewer.data.VideoMedia
import nz.co.fenrevel.fenrevel.feature.property.AppraisalEntryLocation
import nz.co.fenrevel.fenrevel.feature.property.schools.view.SchoolsScreenUiState
import nz.co.fenrevel.fenrevel.fragment.listings.data.DetailsAttribute
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.data.RentiBookingTime
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.ListingOpenHome
import nz.co.fenrevel.wrapper.model.ViewingTrackerViewingTime

sealed class PropertyUIEvent : FragmentNavigation() {

    class ViewAllAttributes(val attributes: List<DetailsAttribute>) : PropertyUIEvent()

    /**
     * isGeneralEnquiry defaults to false, so callers pass only the listing in the usual case.
     */
    class ViewingTrackerEvent(
        val listing: Listing,
        val isGeneralEnquiry: Boolean = false,
    ) : PropertyUIEvent()

    class RentiViewingTrackerBookEvent(
        val listing: Listing,
        val viewingTime: RentiBookingTime,
        val hasCancelled: Boolean,
    ) : PropertyUIEvent()

    class ViewingTrackerBookEvent(
        val listing: Listing,
        val viewingTime: ViewingTrackerViewingTime,
        val hasCancelled: Boolean,
    ) : PropertyUIEvent()

    class ViewingTrackerEventAppraisal(
        val listing: Listing,
        val appraisalEntryLocation: AppraisalEntryLocation
    ) : PropertyUIEvent()

    /**
     * This is a singleton with no payload, so one shared instance serves every emission, and it is
     * distinct from the error object below.
     */
    object ViewingTrackerCancelSuccessEvent : PropertyUIEvent()

    object ViewingTrackerCancelErrorEvent : PropertyUIEvent()

    class SponsorEvent(
        val title: String,
        val url: String,
        @ColorInt val bannerColor: Int?,
    ) : PropertyUIEvent()

    /**
     * This class is nested in PropertyUIEvent but extends FragmentNavigation directly, so an `is
     * PropertyUIEvent` check or a `when` over PropertyUIEvent does not match it. The same holds
     * for OpenCallAgentBottomSheet.
     */
    class OpenPrivateSellerBottomSheet(
        val listing: Listing,
        val userName: String?,
    ) : FragmentNavigation()

    class OpenCallAgentBottomSheet(
        val listing: Listing,
        val userName: String?,
        val agentIndex: Int?,
    ) : FragmentNavigation()

    class FullScreenVideoPropertyEvent(
        val videoMedia: VideoMedia,
    ) : PropertyUIEvent()

    class FullScreenMediaPropertyEvent(
        val listing: Listing,
        val photos: MediaAlbum,
        val index: Int,
        val userName: String?,
        val isGridView: Boolean,
    ) : PropertyUIEvent()

    class SchoolsScreenEvent(
        val schoolsData: SchoolsScreenUiState,
    ) : PropertyUIEvent()

    class OpenHomeBottomSheet(
        private val openHomes: List<ListingOpenHome>,
        val listing: Listing,
    ) : PropertyUIEvent()

    /**
     * Only endTime and location may be null; beginTime, isAllDay, shortLocation and url are always
     * supplied.
     */
    class CalendarEvent(
        val beginTime: Long,
        val endTime: Long?,
        val isAllDay: Boolean,
        val shortLocation: String,
        val url: String,
        val location: String?,
    ) : PropertyUIEvent()

    class OpenPropertyPartnerBottomSheet(
        val memberId: String,
    ) : PropertyUIEvent()
}
