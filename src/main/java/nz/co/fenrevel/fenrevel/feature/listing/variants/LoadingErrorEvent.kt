/*
 * A payload-free singleton view event, so every use shares one instance.
 */
package nz.co.fenrevel.fenrevel.feature.listing.variants

object LoadingErrorEvent : VariantSelectionViewEvent()
