/*
 * Turns the onboarding check result into screen state, showing the prompt only when the value is
 * true.
 */
package nz.co.fenrevel.feature.search.ui.listingcards.motors.onboarding

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.feature.search.ui.listingcards.motors.onboarding.MotorsCardsOnboardingViewModel.State
import nz.co.fenrevel.fenrevel.extension.valueOrNull

class MotorsCardsOnboardingMapper() {

    fun shouldDisplayOnboardingResult(
        state: State, value: Async<Boolean>
    ): State = when (value.valueOrNull()) {
        // False or a null from valueOrNull leaves the current state unchanged.
        true -> State.Shown
        else -> state
    }

}
