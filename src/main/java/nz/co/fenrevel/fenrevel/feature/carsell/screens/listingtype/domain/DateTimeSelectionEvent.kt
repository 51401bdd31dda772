/*
 * View event asking for a date or time picker; a null bound or current value means none was given.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.domain

import java.util.Date

data class DateTimeSelectionEvent(
    val type: DateTimeSelection,
    val maxDateTime: Date?,
    val minDateTime: Date?,
    val currentValue: Date?
) : ListingTypeViewEvent()
