/*
 * Exposes RemoveHighestBidState's isRemoveHighestBidSuccess value as a property reference object,
 * so it can be passed where a one-receiver property reference is expected.
 */
package nz.co.fenrevel.koru.listingdetails.view

import kotlin.jvm.internal.PropertyReference1Impl
import nz.co.fenrevel.koru.listingdetails.viewmodel.RemoveHighestBidState

// Reference to RemoveHighestBidState.isRemoveHighestBidSuccess.
private object RemoveHighestSuccessProperty :
    PropertyReference1Impl(
        RemoveHighestBidState::class.java,
        "isRemoveHighestBidSuccess",
        "isRemoveHighestBidSuccess()Lnz/co/fenrevel/chassis/Async;",
        0
    ) {
    /**
     * The receiver must be a RemoveHighestBidState; any other value throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as RemoveHighestBidState).isRemoveHighestBidSuccess
    }
}
