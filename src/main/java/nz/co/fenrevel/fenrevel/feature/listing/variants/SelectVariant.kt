/*
 * An event naming a variant attribute and the value chosen for it.
 */
package nz.co.fenrevel.fenrevel.feature.listing.variants

data class SelectVariant(val variantName: String, val variantValue: String) : VariantSelectionEvent()
