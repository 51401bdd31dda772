/*
 * Holds a bundle's name, its highlights text, which may be null, and whether a money owing check
 * was added.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.screens.listingsummary.presentation

data class BundleSummary(
        val name: String,
        val highlights: String?,
        val hasAddedMoneyOwingCheck: Boolean
)
