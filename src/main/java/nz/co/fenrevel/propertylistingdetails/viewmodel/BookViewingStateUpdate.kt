/*
 * Turns a listing state into one whose pending UI event is a profile-upgrade navigation.
 * Everything else in the state and its listingState is carried over by copy.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

import android.content.Intent
import nz.co.fenrevel.property.viewingtimes.data.ViewingTimeUIData
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.FragmentNavigation
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.UIEvent
import nz.co.fenrevel.wrapper.model.ViewingTrackerViewingTime

/**
 * Asks the screen to open profile upgrade, carrying the chosen viewing time so the booking can
 * continue afterwards.
 */
internal class BookViewingStateUpdate(private val viewingTimeUIData: ViewingTimeUIData) : (PropertyListingState) -> PropertyListingState{

    override fun invoke(state: PropertyListingState): PropertyListingState {
        // A new Intent is built on each call. A ViewingTrackerViewingTime is made only when
        // viewingId is non-null, so a time without an id still sends the "viewing_time" key, with
        // a null value.
        return state.copy(
            listingState = state.listingState.copy(
                uiEvent = UIEvent.NavigationEvent(
                    FragmentNavigation.UpgradeProfileEvent(
                        Intent()
                            .putExtra("upgrade_profile_request", 201)
                            .putExtra(
                                "viewing_time",
                                viewingTimeUIData.viewingId?.let { ViewingTrackerViewingTime(it, viewingTimeUIData.date) },
                            )
                    )
                )
            )
        )
    }
}
