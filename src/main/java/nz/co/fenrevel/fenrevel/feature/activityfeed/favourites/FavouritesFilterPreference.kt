/*
 * Builds preference-change listeners whose callback runs only for the favourites filter key;
 * isFavouritesFiltered always reports false.
 */
package nz.co.fenrevel.fenrevel.feature.activityfeed.favourites

import androidx.datastore.preferences.core.Preferences

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.preferences.api.PreferencesListener
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences

@Instrumented
class FavouritesFilterPreference(private val appPreferences: AppPreferences) {
    /**
     * Each call returns a fresh listener object wrapping block.
     */
    fun listener(block: () -> Unit): PreferencesListener.OnAppPreferenceChangeListener {
        return object : PreferencesListener.OnAppPreferenceChangeListener {
            override fun onAppPreferenceChanged(preferences: Preferences, key: String) {
                // Exact, case-sensitive match; changes to any other key are ignored.
                if (key == "ACTIVITY_FEED_FILTER_FAVORITES") {
                    block()
                }
            }
        }
    }

    fun isFavouritesFiltered(): Boolean {
        return false
    }
}
