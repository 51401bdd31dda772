/*
 * Display strings for a property's capital, land and improvement values, with update date.
 */
package nz.co.fenrevel.fenrevel.feature.property.insights.model

data class CapitalValue(
    val updatedAt: String,
    val capitalValue: String,
    val landValue: String,
    val improvementValue: String,
)
