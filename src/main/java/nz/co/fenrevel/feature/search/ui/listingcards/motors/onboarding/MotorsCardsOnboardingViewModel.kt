/*
 * Tracks whether the motors cards onboarding prompt is visible, starting Hidden. On creation it
 * asks the repository whether to show it and maps the answer through the mapper. dismiss only
 * hides the prompt, while acknowledge records completion through the repository and then sets
 * Hidden.
 */
package nz.co.fenrevel.feature.search.ui.listingcards.motors.onboarding

import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.feature.search.ui.listingcards.motors.onboarding.MotorsCardsOnboardingRepository

class MotorsCardsOnboardingViewModel(
    private val repository: MotorsCardsOnboardingRepository,
    private val mapper: MotorsCardsOnboardingMapper
) : ChassisViewModel<MotorsCardsOnboardingViewModel.State>(State.Hidden) {

    init {
        suspend { repository.shouldDisplayOnboarding() }.execute(
            reducer = mapper::shouldDisplayOnboardingResult
        )
    }

    /**
     * Nothing is stored here, so the prompt can show again the next time this view model is
     * created and the check runs.
     */
    fun dismiss() = setState { State.Hidden }

    fun acknowledge() {
        suspend { repository.completeOnboarding() }.execute(reducer = { State.Hidden })
    }

    sealed interface State : ChassisState {
        data object Hidden : State
        data object Shown : State
    }

}
