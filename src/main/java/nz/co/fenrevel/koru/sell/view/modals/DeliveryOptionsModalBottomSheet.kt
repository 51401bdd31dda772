/*
 * Carries a delivery options bottom sheet's title, allowed choices and edit flag.
 */
package nz.co.fenrevel.koru.sell.view.modals

import nz.co.fenrevel.koru.type.DeliveryOptionType

/**
 * Its private attributeId never makes hasErrors true.
 */
internal data class DeliveryOptionsModalBottomSheet(
    val title: String,
    private val attributeId: String,
    val allowedDeliveryOptions: List<DeliveryOptionType>,
    val canRemoveItemsOnEdit: Boolean
) : KoruSellModalBottomSheet()
