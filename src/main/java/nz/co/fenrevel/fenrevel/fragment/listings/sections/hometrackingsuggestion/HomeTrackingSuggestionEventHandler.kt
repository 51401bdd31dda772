/*
 * Acts on one suggestion event from the view model by opening a homeowner or sold property screen
 * or showing a generic error snackbar, then clears the event so it is not handled again.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.hometrackingsuggestion

import nz.co.fenrevel.common.util.SnackbarUtil
import nz.co.fenrevel.feature.property.homeowner.HomeownerPropertyFragment
import nz.co.fenrevel.navigation.FragmentNavigationInterface
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.SoldListingDetailsFragment
import nz.co.fenrevel.trackedhomes.ui.viewmodel.HomeTrackingSuggestionViewModel
import nz.co.fenrevel.trackedhomes.ui.viewmodel.SuggestionUIEvent
import nz.co.fenrevel.fenrevel.R

internal class HomeTrackingSuggestionEventHandler {

    fun handleUIEvent(
        activity: FragmentNavigationInterface?,
        event: SuggestionUIEvent,
        viewModel: HomeTrackingSuggestionViewModel,
    ){
        // With no navigation host the method returns before clearEvent, so the event stays in the
        // view model.
        if(activity == null) return

        when(event) {
            is SuggestionUIEvent.OpenHomeownerLDP -> {
                activity.pushFragment(HomeownerPropertyFragment.start(event.propertyId))
            }
            is SuggestionUIEvent.OpenSoldLDP -> {
                activity.pushFragment(SoldListingDetailsFragment.start(event.propertyId))
            }
            SuggestionUIEvent.None -> { /* Do nothing */ }
            SuggestionUIEvent.ShowGenericError -> {
                // If there is no current fragment or it has no view, a null view is passed
                // straight to the snackbar helper.
                SnackbarUtil.showSnackbar(activity.currentFragment?.view,
                    R.string.oops_generic_error_message
                )
            }
        }
        viewModel.clearEvent()
    }
}
