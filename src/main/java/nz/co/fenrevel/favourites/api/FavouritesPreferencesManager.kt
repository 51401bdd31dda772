package nz.co.fenrevel.favourites.api

import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.first
import nz.co.fenrevel.preferences.api.AppPreferences

/**
 * What favourites keep between sessions: whether the favourite search onboarding was seen.
 */
class FavouritesPreferencesManager(private val appPreferences: AppPreferences) {

    /** False until the onboarding was seen. */
    suspend fun getFavouriteSearchOnboardingViewed(): Boolean =
        appPreferences.getValueFlow(KEY_FAVOURITE_SEARCH_ONBOARDING_VIEWED, false).first() == true

    suspend fun setFavouriteSearchOnboardingViewed(viewed: Boolean) {
        appPreferences.setValue(KEY_FAVOURITE_SEARCH_ONBOARDING_VIEWED, viewed)
    }

    private companion object {
        val KEY_FAVOURITE_SEARCH_ONBOARDING_VIEWED = booleanPreferencesKey("favourite_search_onboarding_viewed")
    }
}
