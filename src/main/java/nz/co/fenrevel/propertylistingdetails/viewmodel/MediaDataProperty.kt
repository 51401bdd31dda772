/*
 * Property reference to PropertyListingState.mediaData, an Async value; get casts the receiver to
 * PropertyListingState, throwing ClassCastException for any other type.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

import kotlin.jvm.internal.PropertyReference1Impl

internal object MediaDataProperty : PropertyReference1Impl(
    PropertyListingState::class.java,
    "mediaData",
    "getMediaData()Lnz/co/fenrevel/chassis/Async;",
    0
) {
    public override fun `get`(receiver: kotlin.Any?): kotlin.Any? = (receiver as
            nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingState).mediaData
}
