/*
 * Immutable search-screen state that turns each LocalSearchEvent into a new copy through reduce.
 * Every branch returns a copy and leaves the receiver unchanged, so callers must keep the returned
 * value as the current state.
 */
package nz.co.fenrevel.fenrevel.feature.local.home.domain

import nz.co.fenrevel.fenrevel.feature.local.search.util.PermissionState
import nz.co.fenrevel.fenrevel.feature.local.search.domain.Position
import nz.co.fenrevel.scaffold.Reducible

data class LocalSearchState(
    val displayOnboarding: Boolean = false,
    val query: String = "",
    val currentLocation: Position = Position.Unknown,
    val permissionState: PermissionState = PermissionState.Unknown,
    val locationServicesEnabled: Boolean? = null,
    val nearYouStripeState: NearYouStripeState? = null
) : Reducible<LocalSearchEvent, LocalSearchState> {

    /**
     * The when is an expression over a sealed type, so every LocalSearchEvent subtype must have a
     * branch here or compilation fails.
     */
    @Suppress("IMPLICIT_CAST_TO_ANY")
    override fun reduce(event: LocalSearchEvent) = when (event) {
        is QueryChanged -> {
            copy(query = event.newQuery)
        }
        is PermissionStateChanged -> {
            // A permission change also hides onboarding.
            copy(displayOnboarding = false, permissionState = event.permissionState)
        }
        is LocationChanged -> {
            copy(currentLocation = event.location)
        }
        is LocationServicesStateChanged -> {
            copy(locationServicesEnabled = event.isEnabled)
        }
        is SearchFocused -> {
            // Focus shows onboarding only when the event's flag is true, while unfocus always
            // hides it.
            copy(displayOnboarding = event.isOnboardingEnabled)
        }
        SearchUnfocused -> {
            copy(displayOnboarding = false)
        }
        is NearYouLoaded -> {
            // Replaces the whole stripe state. ReloadRequested clears it to null, so the next
            // NearYouLoading starts from defaults.
            copy(nearYouStripeState = event.nearYouStripeState)
        }
        is NearYouLoading -> {
            // Keeps any loaded stripe data and flips only isLoading. With no stripe yet,
            // NearYouLoading(true) yields a fresh NearYouStripeState(isLoading = true).
            val newStripeState =
                nearYouStripeState?.copy(isLoading = event.isLoading)
                    ?: NearYouStripeState(isLoading = event.isLoading)
            copy(nearYouStripeState = newStripeState)
        }
        is ReloadRequested -> copy(nearYouStripeState = null)
    }
}
