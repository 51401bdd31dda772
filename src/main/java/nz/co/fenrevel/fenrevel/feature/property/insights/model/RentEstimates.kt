/*
 * Rent estimate display strings: update date, weekly price range and rental yield.
 */
package nz.co.fenrevel.fenrevel.feature.property.insights.model

data class RentEstimates(
    val updatedAt: String,
    val weeklyPriceRange: String,
    val rentalYield: String,
)
