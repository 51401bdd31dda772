/*
 * A payload-free singleton view state, so every use shares one instance.
 */
package nz.co.fenrevel.fenrevel.feature.listing.variants

object Loading : VariantSelectionViewState()
