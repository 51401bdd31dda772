/*
 * Lists the one-shot signals sent to the pickup screen: moving the pager to a page,
 * initialization, finishing with a PickupResult, dismissal, an error shown through an Alertable,
 * and the undecided choice.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.view

import nz.co.fenrevel.common.alertables.Alertable
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.domain.PickupResult

sealed class PickupViewEvent {
    data class SlidePage(val page: Int): PickupViewEvent()
    object ViewModelInitialized: PickupViewEvent()
    data class Complete(val result: PickupResult): PickupViewEvent()
    object Dismiss: PickupViewEvent()
    data class Error(val alertable: Alertable): PickupViewEvent()
    object Undecided: PickupViewEvent()
}
