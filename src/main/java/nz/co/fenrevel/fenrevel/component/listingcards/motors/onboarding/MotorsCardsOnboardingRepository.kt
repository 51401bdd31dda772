/*
 * Decides whether motors cards onboarding should appear by combining a config switch with a stored
 * acknowledgement flag, and sets that flag.
 */
package nz.co.fenrevel.fenrevel.component.listingcards.motors.onboarding

import kotlinx.coroutines.flow.first
import nz.co.fenrevel.preferences.api.AppPreferences
import nz.co.fenrevel.fenrevel.config.subconfig.MotorsSubConfig
import nz.co.fenrevel.fenrevel.manager.apppreferences.PreferencesKeys

internal class MotorsCardsOnboardingRepository(
    private val config: MotorsSubConfig, private val preferences: AppPreferences
) {

    /**
     * True only when the config switch is on and the stored flag is not true. A missing flag reads
     * as false, so the prompt shows. When the switch is off, && skips the preference read.
     */
    suspend fun shouldDisplayOnboarding(): Boolean =
        config.newVehicleSearchCardsOnboardingEnabled && preferences.getValueFlow(
            PreferencesKeys.KEY_MOTORS_CARDS_ONBOARDING_ACKNOWLEDGED, false
        ).first() != true

    /**
     * Once true is stored, every later check returns false.
     */
    suspend fun completeOnboarding() {
        preferences.setValue(PreferencesKeys.KEY_MOTORS_CARDS_ONBOARDING_ACKNOWLEDGED, true)
    }
}
