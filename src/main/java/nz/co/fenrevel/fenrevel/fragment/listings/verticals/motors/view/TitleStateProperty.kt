/*
 * Singleton property reference for MotorsListingState.titleUiState, the TitleUiState from the
 * motors title section, matched by its name and getter descriptor.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.view

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.PropertyReference1Impl
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsListingState

@Instrumented
internal object TitleStateProperty : PropertyReference1Impl(
    MotorsListingState::class.java,
    "titleUiState",
    "getTitleUiState()Lnz/co/fenrevel/fenrevel/fragment/listings/verticals/motors/sections/title/TitleUiState;",
    0
) {

    /**
     * Hands back the title state from the cast receiver; passing anything but a MotorsListingState
     * throws at the cast.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as MotorsListingState).titleUiState
    }
}
