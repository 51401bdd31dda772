package nz.co.fenrevel.propertyhome.ui

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.propertyhome.model.ActionButton
import nz.co.fenrevel.propertyhome.model.GuidesAndArticles
import nz.co.fenrevel.propertyhome.ui.components.suggestedforyou.data.SuggestedForYouUIData
import nz.co.fenrevel.propertytrackhome.data.model.TrackedHome
import nz.co.fenrevel.recentsearch.property.data.RecentSearchHeaderUIData
import nz.co.fenrevel.savedsearch.ui.data.SavedSearchUIData

/**
 * What the property home page shows: the member's recent and saved searches (with the new
 * listings count of each saved search, by favourite id), the suggested listings, the tracked
 * homes, and the remote config's action buttons and guides.
 */
data class PropertyHomePageState(
    val recentSearches: Async<List<RecentSearchHeaderUIData>> = Async.Uninitialized,
    val savedSearches: Async<List<SavedSearchUIData>> = Async.Uninitialized,
    val newListingsCounts: Map<String, Int> = emptyMap(),
    val suggestedListings: Async<List<SuggestedForYouUIData>> = Async.Uninitialized,
    val trackedHomes: Async<List<TrackedHome>> = Async.Uninitialized,
    val actionButtons: List<ActionButton> = emptyList(),
    val guidesAndArticles: GuidesAndArticles? = null,
    val isLoggedIn: Boolean = false,
    val showSoldSearch: Boolean = false,
    val showTrackedHomes: Boolean = false,
    val showConversationalSearch: Boolean = false,
    val isSavedSearchLabelEnabled: Boolean = false,
) : ChassisState
