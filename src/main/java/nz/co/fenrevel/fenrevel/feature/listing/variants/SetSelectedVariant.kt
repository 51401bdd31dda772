/*
 * A view event carrying the chosen variant options, an optional listing id and the available
 * quantity.
 */
package nz.co.fenrevel.fenrevel.feature.listing.variants

import nz.co.fenrevel.wrapper.model.VariantOption

data class SetSelectedVariant(
        val selectedVariant: List<VariantOption>,
        val variantListingId: String?,
        val availableQuantity: Int
) : VariantSelectionViewEvent()
