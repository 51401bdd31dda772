/*
 * Holds a delivery-options group as a composite component whose child list is built from its
 * optional parts.
 */
package nz.co.fenrevel.koru.sdui.components.deliveryoptions

import nz.co.fenrevel.koru.sdui.components.CompositeUIComponent
import nz.co.fenrevel.koru.sdui.components.ErrorModel
import nz.co.fenrevel.koru.sdui.components.KoruSDUIComponent
import nz.co.fenrevel.koru.sdui.components.KoruSDUIDisplayContext
import nz.co.fenrevel.koru.sdui.components.locationInput.LocationInputModel
import nz.co.fenrevel.koru.sdui.components.singleselect.SingleSelectModel
import nz.co.fenrevel.koru.type.IconType

/**
 * Pickup and location are private, so outside code reaches them only through components, while
 * shipping options stay public.
 */
data class DeliveryOptionsGroupModel(
    override val id: String,
    private val pickupComponent: SingleSelectModel?,
    val shippingOptionsComponent: SingleSelectModel?,
    private val locationComponent: LocationInputModel?,
    val pickupOptionText: IconAndDescription?,
    val shippingOptionText: IconAndDescription?,
    override val label: String,
    val error: ErrorModel?
) : CompositeUIComponent {

    private val supportedContexts: List<KoruSDUIDisplayContext> = listOf(KoruSDUIDisplayContext.List)

    override val components: List<KoruSDUIComponent>
        get() {
            // The list is rebuilt on every read, with location first, then pickup, then shipping,
            // and nulls skipped. For example, with no location and both selects present, it holds
            // two SingleSelect entries, pickup then shipping.
            return buildList {
                locationComponent?.let { add(KoruSDUIComponent.LocationInput(it)) }

                addAll(
                    listOfNotNull(
                        pickupComponent,
                        shippingOptionsComponent
                    ).map(KoruSDUIComponent::SingleSelect)
                )

            }
        }

    data class IconAndDescription(
        val iconType: IconType?,
        val description: String
    )
}
