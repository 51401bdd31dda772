/*
 * An event carrying an available quantity as a single int.
 */
package nz.co.fenrevel.fenrevel.feature.listing.variants

data class SetVariantAvailableQuantity(val availableQuantity: Int) : VariantSelectionEvent()
