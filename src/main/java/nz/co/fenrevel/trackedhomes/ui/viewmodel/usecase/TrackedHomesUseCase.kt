/*
 * Builds the screen's lists from the repository and keeps the collapsed reason groups as a string
 * set preference. getTrackedHomes keeps the groups as returned and derives one carousel card for
 * each distinct property. Track, untrack and suggestion calls pass straight through to the
 * repository, and their results go back to the view model unchanged. setGroupCollapsed reads the
 * stored set, changes it and writes it back.
 */
package nz.co.fenrevel.trackedhomes.ui.viewmodel.usecase

import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.first
import nz.co.fenrevel.platform.propertytrackhome.TrackHomesRepository
import nz.co.fenrevel.preferences.api.AppPreferences
import nz.co.fenrevel.propertycarousel.ui.PropertySaleTypeTagType
import nz.co.fenrevel.propertycarousel.ui.model.PropertyCard
import nz.co.fenrevel.propertycarousel.ui.model.PropertyCarouselModel
import nz.co.fenrevel.propertycarousel.ui.tags.PropertyCarouselTag
import nz.co.fenrevel.propertytrackhome.data.PropertySaleType
import nz.co.fenrevel.propertytrackhome.data.model.PropertyTrackingStatus
import nz.co.fenrevel.propertytrackhome.data.model.TrackedHome
import nz.co.fenrevel.propertytrackhome.data.model.TrackedHomeSuggestions

/**
 * Loads and changes the member's tracked homes, and keeps which reason groups the member has
 * collapsed in the app preferences so they stay collapsed on the next visit.
 */
class TrackedHomesUseCase(
    private val repository: TrackHomesRepository,
    private val preferences: AppPreferences,
) {

    suspend fun getTrackedHomes(): TrackedHomesLists {
        val groups = repository.getTrackedHomes(getAll = true)
        // A home tracked under two reasons shows in both groups but only once in the carousel;
        // distinctBy keeps the first occurrence in group order. For example, groups {p1,p2} and
        // {p2,p3} give cards p1, p2, p3.
        val cards = groups
            .flatMap { it.trackedHomes }
            .distinctBy { it.propertyId }
            .map { it.toPropertyCard() }
        // The carousel model is always built here, with no cards when there are no homes, even
        // though the type allows null.
        return TrackedHomesLists(
            trackedHomes = groups,
            trackedHomesCarousel = PropertyCarouselModel(cards),
        )
    }

    /**
     * The Boolean result is returned as is; the view model treats false as a failure and shows an
     * error.
     */
    suspend fun untrackHome(propertyId: String): Boolean = repository.untrackHome(propertyId)

    suspend fun trackHome(propertyId: String, trackingReasonKey: String?): Boolean =
        repository.trackHome(propertyId, trackingReasonKey)

    suspend fun getSuggestions(): TrackedHomeSuggestions? = repository.getSuggestions()

    suspend fun removeSuggestion(propertyId: String): TrackedHomeSuggestions? =
        repository.removeSuggestion(propertyId)

    /**
     * first() takes the stored value once rather than observing it; a missing key yields an empty
     * list.
     */
    suspend fun getCollapsedGroups(): List<String> =
        preferences.getValueFlow(COLLAPSED_GROUPS_KEY, emptySet()).first().toList()

    /**
     * Adds the reason key to the collapsed groups, or takes it out, and returns the new list.
     */
    suspend fun setGroupCollapsed(reasonKey: String, collapsed: Boolean): List<String> {
        // Example: stored {a}; collapsing b stores {a,b}, and expanding c, which is absent, stores
        // {a} again. Collapsing the same key twice leaves the set unchanged.
        val current = getCollapsedGroups().toSet()
        val updated = if (collapsed) current + reasonKey else current - reasonKey
        preferences.setValue(COLLAPSED_GROUPS_KEY, updated)
        return updated.toList()
    }

    /**
     * A null listingId becomes an empty string, and every card built here is marked TRACKED.
     */
    private fun TrackedHome.toPropertyCard() = PropertyCard(
        propertyId = propertyId,
        price = displayPrice,
        address = displayAddressShort,
        imageUrl = photoUrl,
        date = date,
        tagType = PropertyCarouselTag.from(
            when (listingType) {
                // The when covers each PropertySaleType constant with no else branch, so adding a
                // constant stops this from compiling until it is mapped; SOLD maps to the SOLD_ON
                // tag.
                PropertySaleType.FOR_SALE -> PropertySaleTypeTagType.FOR_SALE
                PropertySaleType.SOLD -> PropertySaleTypeTagType.SOLD_ON
                PropertySaleType.FOR_RENT -> PropertySaleTypeTagType.FOR_RENT
                PropertySaleType.ESTIMATE -> PropertySaleTypeTagType.ESTIMATE
            },
        ),
        bedrooms = displayBedrooms,
        bathrooms = displayBathrooms,
        listingId = listingId.orEmpty(),
        trackingStatus = PropertyTrackingStatus.TRACKED,
    )

    private companion object {
        // This key name is what the preferences store uses on the device, so renaming it loses
        // every member's saved collapsed groups.
        val COLLAPSED_GROUPS_KEY = stringSetPreferencesKey("tracked_homes_collapsed_groups")
    }
}
