/*
 * Immutable event, one of the sealed VariantSelectionEvent subtypes, bundling every variant, their
 * definition, the options currently chosen and how many units are available.
 */
package nz.co.fenrevel.fenrevel.feature.listing.variants

import nz.co.fenrevel.wrapper.model.Variant
import nz.co.fenrevel.wrapper.model.VariantDefinition
import nz.co.fenrevel.wrapper.model.VariantOption

data class ShowListingVariantsEvent(
        val variants: List<Variant>,
        val variantDefinition: VariantDefinition,
        val selectedVariant: List<VariantOption>,
        val availableQuantity: Int
) : VariantSelectionEvent()
