/*
 * Property reference to PropertyListingState.isOnWatchlist; get casts the receiver to
 * PropertyListingState, so any other receiver throws ClassCastException.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

import kotlin.jvm.internal.PropertyReference1Impl

internal object IsOnWatchlistProperty : PropertyReference1Impl(
    PropertyListingState::class.java,
    "isOnWatchlist",
    "isOnWatchlist()Z",
    0
) {
    public override fun `get`(receiver: kotlin.Any?): kotlin.Any? = (receiver
            as nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingState).isOnWatchlist
}
