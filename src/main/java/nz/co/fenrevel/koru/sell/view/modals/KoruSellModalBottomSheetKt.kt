@file:JvmName("KoruSellModalBottomSheetKt")

package nz.co.fenrevel.koru.sell.view.modals

import nz.co.fenrevel.koru.sell.viewmodel.KoruSellProcessSection

/**
 * Infix, so callers write sheet hasErrors id; matches exact ids only.
 */
internal infix fun KoruSellModalBottomSheet.hasErrors(attributeId: String): Boolean {
    return this.attributeIds().contains(attributeId)
}

// Only the payment options sheet carries attribute ids that can hold errors
private fun KoruSellModalBottomSheet.attributeIds(): List<String> {
    // A null other-payment attribute is dropped, leaving one or two ids.
    return when (this) {
        is PaymentOptionsModalBottomSheet -> listOfNotNull(attributeId, otherPaymentOptionAttribute?.attributeId)
        else -> emptyList()
    }
}
