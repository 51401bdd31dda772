/*
 * Holds the heading, current value, read-only flag, error and tap callback that
 * DateTimeInputViewHolder needs to draw and drive one date-and-time row.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation

import androidx.annotation.StringRes
import java.util.Date
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ErrorType
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.domain.DateTimeSelection

data class DateTimeInputViewProps(
    @param:StringRes val headingRes: Int,
    val onDateTimeValueSelected: (DateTimeSelection) -> Unit,
    val defaultValue: Date,
    val isReadOnly: Boolean,
    val error: ErrorType?
)
