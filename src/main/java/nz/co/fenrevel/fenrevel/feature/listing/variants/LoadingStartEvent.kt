/*
 * A payload-free singleton VariantSelectionEvent, so every reference is the same object.
 */
package nz.co.fenrevel.fenrevel.feature.listing.variants

object LoadingStartEvent : VariantSelectionEvent()
