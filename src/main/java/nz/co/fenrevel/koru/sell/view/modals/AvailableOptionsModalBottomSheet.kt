/*
 * Carries the data an options bottom sheet needs for one attribute.
 */
package nz.co.fenrevel.koru.sell.view.modals

import nz.co.fenrevel.koru.type.AttributeValueType

/**
 * This is not a payment sheet, so hasErrors always returns false for it.
 */
internal data class AvailableOptionsModalBottomSheet(
    val title: String,
    val attributeId: String,
    val attributeValueType: AttributeValueType,
    val availableOptions: List<String>,
    val availableOptionsDisplay: List<String>
) : KoruSellModalBottomSheet()
