/*
 * Publishes navigation requests for the shipping flow through a single LiveData value. Each open
 * or back method replaces that value with one Navigation case, so observers see only the latest
 * request. Assigning value must happen on the main thread.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import nz.co.fenrevel.fenrevel.feature.sell.mp.domain.CourierPickupRegion
import nz.co.fenrevel.fenrevel.feature.sell.mp.domain.PackagingDetails

class ShippingNavigationViewModel : ViewModel() {

    sealed class Navigation {
        object BackToShipping : Navigation()
        object ShippingCosts : Navigation()
        data class BookACourier(val shouldClearBackStack: Boolean) : Navigation()
        data class CourierResults(val packagingDetails: PackagingDetails, val isCalculated: Boolean) : Navigation()
        data class PickupRegions(val regions: List<CourierPickupRegion>) : Navigation()
    }

    /**
     * The field is public and mutable, so outside code can also set it. A newly attached observer
     * is given the current value again.
     */
    val navigation = MutableLiveData<Navigation>()

    fun openShippingCosts() {
        navigation.value = Navigation.ShippingCosts
    }

    fun openBookACourier(clearBackStack: Boolean) {
        navigation.value = Navigation.BookACourier(shouldClearBackStack = clearBackStack)
    }

    fun openCourierResults(packagingDetails: PackagingDetails, isCalculated: Boolean) {
        navigation.value = Navigation.CourierResults(packagingDetails, isCalculated)
    }

    fun openPickupRegions(regions: List<CourierPickupRegion>) {
        navigation.value = Navigation.PickupRegions(regions)
    }

    fun backToShipping() {
        navigation.value = Navigation.BackToShipping
    }
}
