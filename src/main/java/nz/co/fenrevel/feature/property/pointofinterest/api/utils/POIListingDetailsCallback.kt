package nz.co.fenrevel.feature.property.pointofinterest.api.utils

import nz.co.fenrevel.feature.property.pointofinterest.domain.models.POISavedPlace
import nz.co.fenrevel.feature.property.pointofinterest.util.POIMenuAction

/**
 * What the member does in a listing's travel times, handed to the listing: each carries the recent
 * destination shown above the saved places, if any.
 */
sealed class POIListingDetailsCallback {
    data class AddNewSavedTapped(val recentDestination: POISavedPlace?) : POIListingDetailsCallback()
    data class SeeAllSavedTapped(val recentDestination: POISavedPlace?) : POIListingDetailsCallback()
    data class RecentPlaceMenuActionTapped(
        val recentDestination: POISavedPlace?,
        val action: POIMenuAction,
    ) : POIListingDetailsCallback()
    data class SavedPlaceMenuActionTapped(
        val recentDestination: POISavedPlace?,
        val action: POIMenuAction,
        val savedPlace: POISavedPlace?,
    ) : POIListingDetailsCallback()
    object RefreshActionTapped : POIListingDetailsCallback()
}
