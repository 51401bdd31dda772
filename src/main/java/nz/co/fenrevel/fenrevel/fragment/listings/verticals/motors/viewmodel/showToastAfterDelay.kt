/*
 * Waits two seconds, then asks the promo toast manager to show its toast if eligible.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay

suspend fun MotorsListingViewModel.showToastAfterDelay(state: MotorsListingState) {
    delay(2000)
    // The flag is true only when the category starts with "0001-0268-", and a null listing or
    // category gives false.
    motorsPromoToastManager.showToastIfEligible(
        appContext,
        state.motorsListing?.category?.startsWith("0001-0268-") == true,
        viewModelScope,
    )
}
