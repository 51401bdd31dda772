/*
 * Turns product details view events into UI actions, and is itself a function from
 * ProductDetailsViewEvent to Unit, so it can be passed wherever such a callback is expected.
 * Snackbar events turn their alertable into a message using the context's resources and pass it to
 * the state holder. Seller-selector and options-selector events call the matching open callbacks.
 * Fragment navigation events go to FragmentNavigation unchanged.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.ui

import android.content.Context
import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.FragmentNavigation
import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.presentation.FragmentNavigationViewEvent
import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.presentation.NavigateToOptionsSelector
import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.presentation.NavigateToSellerSelector
import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.presentation.ProductDetailsViewEvent
import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.presentation.SnackBarViewEvent

internal class ProductDetailsEventHandler(
    private val context: Context,
    private val productDetailsUiState: ProductDetailsUiStateHolder,
    private val openSellerSelector: () -> Unit,
    private val openOptionsSelector: () -> Unit,
    private val fragmentNavigation: FragmentNavigation,
) : (ProductDetailsViewEvent) -> Unit {
    override fun invoke(event: ProductDetailsViewEvent) {
        // Each branch only hands the event on, and an event that matches no branch does nothing.
        when (event) {
            is SnackBarViewEvent -> productDetailsUiState.launchSnackBar(
                event.alertable.message(context.resources),
            )

            is NavigateToSellerSelector -> openSellerSelector()
            is NavigateToOptionsSelector -> openOptionsSelector()
            is FragmentNavigationViewEvent -> fragmentNavigation.invoke(event)
        }
    }
}
