/*
 * A view event carrying a new selected quantity as a plain int.
 */
package nz.co.fenrevel.fenrevel.feature.listing.variants

data class SetSelectedQuantity(val selectedQuantity: Int) : VariantSelectionViewEvent()
