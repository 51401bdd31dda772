/*
 * Immutable snapshot of what DateTimeInputViewHolder needs: heading, shown date, read-only flag,
 * optional error and the callback for date or time taps.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.presentation

import java.util.Date
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ErrorType
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.domain.DateTimeSelection

data class DateTimeInputViewProps(
    val headingRes: Int,
    val onDateTimeValueSelected: (DateTimeSelection) -> Unit,
    val defaultValue: Date,
    val isReadOnly: Boolean,
    val error: ErrorType?
)
