/*
 * Tracks the pickup page list as a state machine in which reduce turns each PickupEvent into a new
 * state. check enforces the order: Loading only from UNINITIALIZED, Loaded only from LOADING, and
 * Selected or NextPage only once LOADED. Any other order makes check throw IllegalStateException.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.model

import kotlinx.parcelize.Parcelize

import nz.co.fenrevel.scaffoldx.architecture.ParcelableState

@Parcelize
data class PickupState(
        val currentPage: Int = 0,
        val pages: Pages,
        val status: Status = Status.UNINITIALIZED
) : ParcelableState<PickupEvent, PickupState> {

    /**
     * Loading, then Loaded(0, places), gives LOADED on page 0; NextPage(1, more) then sets
     * currentPage to 1, and page 0 stays stored.
     */
    override fun reduce(event: PickupEvent): PickupState = when (event) {
        is PickupEvent.Loading -> {
            check(status == Status.UNINITIALIZED)
            copy(status = Status.LOADING)
        }
        is PickupEvent.Loaded -> {
            check(status == Status.LOADING)
            copy(
                    pages = pages.push(event.page, event.places),
                    status = Status.LOADED,
                    currentPage = event.page
            )
        }
        is PickupEvent.Selected -> {
            // The selection goes to currentPage, because the event carries no page.
            check(status == Status.LOADED)
            copy(
                    pages = pages.updateSelection(currentPage, event.place)
            )
        }
        is PickupEvent.PreviousPage -> copy(
                currentPage = currentPage - 1
        )
        is PickupEvent.NextPage -> {
            check(status == Status.LOADED)
            copy(
                    pages = pages.push(event.page, event.places),
                    currentPage = event.page
            )
        }
    }

}
