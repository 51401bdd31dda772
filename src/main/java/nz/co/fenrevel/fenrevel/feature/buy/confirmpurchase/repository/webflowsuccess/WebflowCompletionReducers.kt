/*
 * Advances a purchase context from a pending Afterpay webflow state to the matching completed
 * state, for won or live listings. Every other state returns the same instance unchanged.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.webflowsuccess

import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.model.PurchaseContext
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.model.PurchaseState

fun PurchaseContext.updateStateForCompletionOfAfterpayWebflow(): PurchaseContext =
    when(state) {
        PurchaseState.WON_LISTING_PENDING_AFTERPAY_WEBFLOW ->
            copy(state = PurchaseState.WON_LISTING_COMPLETED_AFTERPAY_WEBFLOW)
        PurchaseState.LIVE_LISTING_PENDING_AFTERPAY_WEBFLOW ->
            copy(state = PurchaseState.LIVE_LISTING_COMPLETED_AFTERPAY_WEBFLOW)
        else -> this
    }
