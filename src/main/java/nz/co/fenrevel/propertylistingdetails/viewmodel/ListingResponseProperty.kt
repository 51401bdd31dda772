/*
 * Property reference to PropertyListingState.listingResponse, an Async value; get casts its
 * receiver to PropertyListingState and returns that field as Any?.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

import kotlin.jvm.internal.PropertyReference1Impl

internal object ListingResponseProperty : PropertyReference1Impl(
    PropertyListingState::class.java,
    "listingResponse",
    "getListingResponse()Lnz/co/fenrevel/chassis/Async;",
    0
) {
    public override fun `get`(receiver: kotlin.Any?): kotlin.Any? = (receiver as
            nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingState).listingResponse
}
