package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.backgroundcheck

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Represents different possible states for a background check result.
 */
@Instrumented
enum class CheckState {
    /**
     * Appears alongside the pass and fail outcomes as a separate result value, with no documented
     * meaning of its own.
     */
    NZ_NEW,
    /**
     * Vehicle passed its check.
     */
    PASSED,
    /**
     * Vehicle failed its check.
     */
    FAILED,
    /**
     * Vehicle has not passed or failed its check, but report for vehicle is purchasable.
     */
    PURCHASABLE,
    /**
     * There is no report available for this vehicle.
     */
    UNAVAILABLE
}
