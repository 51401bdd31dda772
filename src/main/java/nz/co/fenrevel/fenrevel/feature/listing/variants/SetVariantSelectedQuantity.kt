/*
 * An event pairing a selected quantity with the variant's available quantity.
 */
package nz.co.fenrevel.fenrevel.feature.listing.variants

data class SetVariantSelectedQuantity(val selectedQuantity: Int, val variantAvailableQuantity: Int) : VariantSelectionEvent()
