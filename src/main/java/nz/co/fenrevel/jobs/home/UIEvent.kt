package nz.co.fenrevel.jobs.home

import java.util.HashMap
import nz.co.fenrevel.watchlist.api.model.WatchlistState
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager
import nz.co.fenrevel.wrapper.util.EmailFrequency
import nz.co.fenrevel.wrapper.util.PushFrequency

/**
 * One-off navigation and watchlist events of the jobs home page, held in [JobsHomeState.uiEvent]
 * until the page acts on them and the view model clears them back to [Uninitialized].
 */
sealed class UIEvent {
    data object Uninitialized : UIEvent()

    data object OpenJobsProfile : UIEvent()

    data object OpenJobsProfileEditDetails : UIEvent()

    data object OpenJobsProfileRolePreference : UIEvent()

    data object OpenJobsProfileSkills : UIEvent()

    data object OpenJobsProfileWorkPreferences : UIEvent()

    data class OpenJobsProfileSummary(val profileId: Int?) : UIEvent()

    data class OpenJobsProfileWorkExperience(val profileId: Int?) : UIEvent()

    data object OpenRecommendations : UIEvent()

    /**
     * Login asked for from the recommendations "see all"; [toRecommendations] says the page goes
     * on to the recommendations once the member is logged in.
     */
    data class OpenLogin(val toRecommendations: Boolean) : UIEvent()

    data object NavigateToSavedSearches : UIEvent()

    data class OpenSavedSearchInfo(val parameterSet: HashMap<String, String>, val mCat: String) : UIEvent()

    /**
     * Carries everything needed to act on a saved search's notification settings.
     */
    data class SavedFavouriteClick(
        val searchId: String,
        val emailFrequency: EmailFrequency,
        val favouriteId: String,
        val searchQuery: String,
        val searchItemType: String,
        val pushFrequency: PushFrequency
    ) : UIEvent()

    data class WatchlistCollectionBottomSheetEvent(
        val watchlistCollectionManager: WatchlistCollectionManager,
        val watchlistState: WatchlistState,
    ) : UIEvent()

    data class WatchlistCollectionSnackBarEvent(
        val watchlistCollectionManager: WatchlistCollectionManager,
        val watchlistState: WatchlistState,
    ) : UIEvent()
}
