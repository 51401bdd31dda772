/*
 * Decides whether homeowner onboarding or its popup is shown, using a remote-config sub-config and
 * a display count kept in app preferences. Turning the config off changes only the in-memory flag.
 * The popup is offered only while full onboarding is off and the stored count is below the
 * configured threshold. Each display adds one to the count, and dismissing the popup forever
 * stores Int.MAX_VALUE, which no threshold can exceed.
 */
package nz.co.fenrevel.fenrevel.integration.propertyhomeowner

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import kotlinx.coroutines.flow.firstOrNull
import nz.co.fenrevel.preferences.api.AppPreferences
import nz.co.fenrevel.propertyhome.config.PropertyHomeSubConfig
import nz.co.fenrevel.propertyhome.ui.landing.HomeownerOnboardingManager

class PropertyHomeownerOnboardingManager(
    appConfig: RemoteConfig,
    private val appPreferences: AppPreferences
) : HomeownerOnboardingManager {
    /**
     * Construction throws if the sub-config is absent, so this manager needs PropertyHomeSubConfig
     * to be available in the remote config.
     */
    private val config = requireNotNull(appConfig.getSubConfig(PropertyHomeSubConfig::class)) as PropertyHomeSubConfig

    /**
     * See [PropertyHomeSubConfig.propertyShowHomeownerOnboarding].
     */
    override fun showOnboarding(): Boolean {
        return config.propertyShowHomeownerOnboarding
    }

    /**
     * After this is called, the [showOnboarding] call will always be false for as long as the currently running app
     * holds the current version of AppConfig.
     */
    override fun turnConfigOff() {
        config.propertyShowHomeownerOnboarding = false
    }

    override suspend fun showPopupOnboarding(): Boolean {
        if (showOnboarding()) {
            // main onboarding view will be shown instead
            return false
        }

        val stableThreshold = config.homeownerPopupOnboardingShowCount
        val currentDisplayedCount = appPreferences.getValueFlow(
            popupDisplayCount,
            defaultValue = 0
        ).firstOrNull() ?: 0

        // For example, with a threshold of 3, counts of 0, 1 and 2 return true; after the third
        // display, 3 < 3 returns false.
        return currentDisplayedCount < stableThreshold
    }

    override suspend fun onPopupOnboardingDisplayed() {
        (appPreferences.getValueFlow(popupDisplayCount, defaultValue = 0)
            .firstOrNull() ?: 0).let {
                appPreferences.setValue(popupDisplayCount, it + 1)
            }
    }

    override suspend fun dismissPopupOnboardingForever() {
        appPreferences.setValue(popupDisplayCount, Int.MAX_VALUE)
    }

    companion object {
        /**
         * This key string names the stored value, so changing it would start the count again from
         * 0.
         */
        private val popupDisplayCount: Preferences.Key<Int> =
            intPreferencesKey("PropertyHomeownerOnboardingManager.popupDisplayCount")
    }
}
