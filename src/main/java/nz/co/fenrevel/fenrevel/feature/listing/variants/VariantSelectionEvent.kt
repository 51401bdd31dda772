package nz.co.fenrevel.fenrevel.feature.listing.variants

/**
 * Sealed so that a when over selection events can list every case without an else branch.
 */
sealed class VariantSelectionEvent
