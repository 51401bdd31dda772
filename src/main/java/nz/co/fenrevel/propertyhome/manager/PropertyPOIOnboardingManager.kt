package nz.co.fenrevel.propertyhome.manager

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import kotlinx.coroutines.flow.firstOrNull
import nz.co.fenrevel.preferences.api.AppPreferences
import nz.co.fenrevel.propertyhome.config.PropertyHomeSubConfig

/**
 * Shows the points of interest tooltip until the user has viewed it
 * [PropertyHomeSubConfig.poiTooltipMaxShowCount] times; the count is kept in the app's preferences.
 */
class PropertyPOIOnboardingManager(
    appConfig: RemoteConfig,
    private val appPreferences: AppPreferences,
) : POIOnboardingManager {

    /**
     * Fails at construction when the remote config has no property home sub-config.
     */
    private val config = requireNotNull(appConfig.getSubConfig(PropertyHomeSubConfig::class))

    override suspend fun shouldShowInfo(): Boolean {
        val viewedCount = appPreferences.getValueFlow(infoViewedCount, defaultValue = 0).firstOrNull() ?: 0
        // A max count of zero or less means the tooltip never shows.
        return viewedCount < config.poiTooltipMaxShowCount
    }

    override suspend fun markInfoViewed() {
        val viewedCount = appPreferences.getValueFlow(infoViewedCount, defaultValue = 0).firstOrNull() ?: 0
        appPreferences.setValue(infoViewedCount, viewedCount + 1)
    }

    companion object {
        private val infoViewedCount: Preferences.Key<Int> =
            intPreferencesKey("PropertyPOIOnboardingManager.infoViewedCount")
    }
}
