package nz.co.fenrevel.feature.search.ui.listingcards.motors.onboarding

import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.first
import nz.co.fenrevel.feature.search.config.MotorsSearchSubConfig
import nz.co.fenrevel.preferences.api.AppPreferences

/**
 * Whether the motors search cards onboarding shows: while the config turns it on and the member
 * hasn't acknowledged it yet.
 */
class MotorsCardsOnboardingRepository(
    private val searchConfig: MotorsSearchSubConfig,
    private val preferences: AppPreferences,
) {

    /** A missing preference counts as not acknowledged. */
    suspend fun shouldDisplayOnboarding(): Boolean =
        searchConfig.newVehicleSearchCardsOnboardingEnabled &&
            preferences.getValueFlow(KEY_MOTORS_CARDS_ONBOARDING_ACKNOWLEDGED, false).first() != true

    /** Keeps the acknowledgement, so the onboarding doesn't show again. */
    suspend fun completeOnboarding() {
        preferences.setValue(KEY_MOTORS_CARDS_ONBOARDING_ACKNOWLEDGED, true)
    }

    private companion object {
        val KEY_MOTORS_CARDS_ONBOARDING_ACKNOWLEDGED = booleanPreferencesKey("motors_cards_onboarding_acknowledged")
    }
}
