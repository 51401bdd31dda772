/*
 * Defines the closed set of actions the motors home page can emit, as a sealed hierarchy, so a
 * `when` over MotorsHomePageEvent must handle every case. Events without data are singleton data
 * objects, and events with data are data classes compared by value. Saved-search events share a
 * nested sealed parent so they can be handled as one group.
 */
package nz.co.fenrevel.motorshome.presentation

import java.util.HashMap

import nz.co.fenrevel.wrapper.util.EmailFrequency
import nz.co.fenrevel.wrapper.util.PushFrequency

// region HOME PAGE EVENT
sealed class MotorsHomePageEvent {
    // region Saved Search
    data object SeeAllSavedSearches : MotorsHomePageEvent() {
        /**
         * Returns a fixed name string, so logs show just the object name.
         */
        override fun toString(): String = "SeeAllSavedSearches"
    }

    /**
     * Declared before its parent SavedSearchEvents, which Kotlin allows inside the same sealed
     * class. Equality compares the map's contents, so changing the map after the event is built
     * changes its equals and hashCode.
     */
    data class OpenSavedSearchInfo(val parameterSet: HashMap<String, String>, val mCat: String) : SavedSearchEvents()

    data class SavedFavouriteClick(val searchId: String, val emailFrequency: EmailFrequency, val favouriteId: String, val searchQuery: String, val searchItemType: String, val origin: MotorsFavoriteOrigin, val pushFrequency: PushFrequency) : SavedSearchEvents()

    /**
     * Four subclasses extend this: OpenSavedSearchInfo, SavedFavouriteClick, OpenListing and
     * OpenSearch. A `when` over it is exhaustive once it has those four branches.
     */
    sealed class SavedSearchEvents : MotorsHomePageEvent()

    data class OpenListing(val listingId: String) : SavedSearchEvents()

    data class OpenSearch(val parameterSet: HashMap<String, String>, val searchApi: Int, val isFromFavourite: Boolean) : SavedSearchEvents()
    // endregion

    data class OpenStore(val storePath: String) : MotorsHomePageEvent()

    data object OpenSeeAllCategories : MotorsHomePageEvent() {
        override fun toString(): String = "OpenSeeAllCategories"
    }

    data object ReturnToHomeEvent : MotorsHomePageEvent() {
        override fun toString(): String = "ReturnToHomeEvent"
    }

    data object OpenSellBottomSheetEvent : MotorsHomePageEvent() {
        override fun toString(): String = "OpenSellBottomSheetEvent"
    }

    data object OpenValueMyCarEvent : MotorsHomePageEvent() {
        override fun toString(): String = "OpenValueMyCarEvent"
    }

    data class OpenSellMyCar(val plateNumber: String) : MotorsHomePageEvent()

    data object UnInitialized : MotorsHomePageEvent() {
        override fun toString(): String = "UnInitialized"
    }

    data object LaunchCarSell : MotorsHomePageEvent() {
        override fun toString(): String = "LaunchCarSell"
    }

    data class OpenWebPage(val url: String) : MotorsHomePageEvent()

    data class LoginEvent(val action: MotorsHomeActions) : MotorsHomePageEvent()

    data class UpgradeEvent(val action: MotorsHomeActions) : MotorsHomePageEvent()

    // region User Search
    data class SearchQuery(val query: String) : MotorsHomePageEvent()
    data class SearchCategorySuggestion(val categoryMcat: String) : MotorsHomePageEvent()
    // endregion
}
// endregion
