/*
 * Which picker a DateTimeSelectionEvent asks for: a date or a time.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.domain

enum class DateTimeSelection {
    DATE,
    TIME
}
