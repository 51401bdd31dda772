/*
 * Singleton reducer that sets an upgrade-profile navigation event as the listing state's UI event,
 * other fields unchanged.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

import android.content.Intent
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.FragmentNavigation
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.UIEvent

internal object RequestAViewingUpgradeProfileReducer : (PropertyListingState) -> PropertyListingState {
    override fun invoke(oldState: PropertyListingState): PropertyListingState {
        val listingState = oldState.listingState
        // A new Intent is built on every invocation, carrying the fixed integer extra under the
        // upgrade_profile_request key.
        return oldState.copy(
            listingState = listingState.copy(
                uiEvent = UIEvent.NavigationEvent(
                    FragmentNavigation.UpgradeProfileEvent(
                        Intent().putExtra(
                            "upgrade_profile_request", 200
                        )
                    )
                )
            )
        )
    }
}
