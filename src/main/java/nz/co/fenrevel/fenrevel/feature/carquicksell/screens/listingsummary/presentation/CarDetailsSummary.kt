/*
 * Carries car details for the listing summary; every field is nullable, so any of them may be
 * absent.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.screens.listingsummary.presentation

data class CarDetailsSummary(
        val make: String?,
        val model: String?,
        val year: String?,
        val bodyStyle: String?,
        val plateOrVin: String?
)
