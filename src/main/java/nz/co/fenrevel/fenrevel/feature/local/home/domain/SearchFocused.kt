/*
 * Local search event raised when search gains focus, carrying whether onboarding is enabled.
 */
package nz.co.fenrevel.fenrevel.feature.local.home.domain

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SearchFocused(val isOnboardingEnabled: Boolean) : LocalSearchEvent() {
    /**
     * Equality and hashCode rest on isOnboardingEnabled alone, so any two focus events with the
     * same flag are interchangeable.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchFocused) return false

        if (isOnboardingEnabled != other.isOnboardingEnabled) return false

        return true
    }

    override fun hashCode(): Int {
        return isOnboardingEnabled.hashCode()
    }

    override fun toString(): String {
        return "SearchFocused(isOnboardingEnabled=$isOnboardingEnabled)"
    }
}
