/*
 * Exposes RemoveHighestBidState's highestBid value as a property reference object, so the field
 * can be read through a generic reference.
 */
package nz.co.fenrevel.koru.listingdetails.view

import kotlin.jvm.internal.PropertyReference1Impl
import nz.co.fenrevel.koru.listingdetails.viewmodel.RemoveHighestBidState

// Reference to RemoveHighestBidState.highestBid.
private object HighestBidProperty :
    PropertyReference1Impl(
        RemoveHighestBidState::class.java,
        "highestBid",
        "getHighestBid()Lnz/co/fenrevel/chassis/Async;",
        0
    ) {
    /**
     * The receiver must be a RemoveHighestBidState; any other value throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as RemoveHighestBidState).highestBid
    }
}
