/*
 * Holds one school's display text plus its zone status.
 */
package nz.co.fenrevel.fenrevel.feature.property.schools.view

data class School(
    val name: String,
    val address: String,
    val distance: String,
    val inZone: ZoneStatus
)
