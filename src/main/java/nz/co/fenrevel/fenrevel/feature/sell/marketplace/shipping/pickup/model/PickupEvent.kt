/*
 * Lists the inputs PickupState.reduce accepts: starting a load, a loaded page, a selection on the
 * current page, and moving back or forward between pages.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.model

import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.domain.Place

sealed class PickupEvent {
    object Loading : PickupEvent()

    object PreviousPage : PickupEvent()

    data class Loaded(
            val page: Int,
            val places: List<Place>
    ) : PickupEvent()

    data class Selected(
            val place: Place
    ) : PickupEvent()

    data class NextPage(
            val page: Int,
            val places: List<Place>
    ) : PickupEvent()

}
