/*
 * Says whether a picker should choose the date part or the time part of a value.
 * DateTimeSelectionEvent carries it.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.domain

enum class DateTimeSelection {
    DATE,
    TIME
}
