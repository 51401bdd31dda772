/*
 * View event asking the screen to open a date or time picker. The upper bound, lower bound and
 * current value can each be null.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.domain

import java.util.Date

internal data class DateTimeSelectionEvent(
    val type: DateTimeSelection,
    val maxDateTime: Date?,
    val minDateTime: Date?,
    val currentValue: Date?
) : ListingTypeViewEvent()
