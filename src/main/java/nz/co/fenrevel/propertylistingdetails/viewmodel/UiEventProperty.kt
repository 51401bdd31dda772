/*
 * Property reference to PropertyListingState.uiEvent, a UIEvent; get casts the receiver to
 * PropertyListingState and reads it through getUiEvent(), which matches the declared getter
 * signature.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

import kotlin.jvm.internal.PropertyReference1Impl

internal object UiEventProperty : PropertyReference1Impl(
    PropertyListingState::class.java,
    "uiEvent",
    "getUiEvent()Lnz/co/fenrevel/fenrevel/fragment/listings/ui/state/UIEvent;",
    0
) {
    public override fun `get`(receiver: kotlin.Any?): kotlin.Any? = (receiver as
            nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingState).getUiEvent()
}
