/*
 * Fills a date-and-time row from DateTimeInputViewProps: a heading, then a date cell and a time
 * cell, each with a fixed label and a secondary value formatted from defaultValue. Nothing here
 * picks a new value; a tap on either cell only reports which part was tapped, DATE or TIME,
 * through onDateTimeValueSelected, and only while the row is not read-only. The time value is
 * drawn in the theme's error colour when the error is INVALID_END_TIME.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation

import android.content.Context
import android.view.View
import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ErrorType
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.domain.DateTimeSelection
import nz.co.fenrevel.fenrevel.feature.viewprops.ViewHolder
import nz.co.fenrevel.fenrevel.util.colorStateListDefaultColor
import nz.co.fenrevel.fenrevel.util.getColorFromAttribute

class DateTimeInputViewHolder(override val containerView: View) : ViewHolder<DateTimeInputViewProps> {

    override fun bind(data: DateTimeInputViewProps) {
        containerView.findViewById<TextView>(R.id.headingTextView).setText(data.headingRes)
        val calendarInstance = Calendar.getInstance()
        // Gives the short weekday name, a two-digit day of month and the short month name, with
        // names in the device's default locale.
        val dayFormat = SimpleDateFormat("E dd MMM", Locale.getDefault())
        // Uses a 12-hour, zero-padded hour plus an AM/PM marker, so 14:05 shows as "02:05PM" in an
        // English locale.
        val timeFormat = SimpleDateFormat("hh:mma", Locale.getDefault())
        // The calendar only holds defaultValue; both formats read it back in the device's default
        // time zone.
        calendarInstance.time = data.defaultValue
        // Read-only disables the container, and the cell click listeners below ignore taps.
        containerView.isEnabled = !data.isReadOnly

        containerView.findViewById<View>(R.id.cellDateSelection).findViewById<TextView>(R.id.primaryTextView).setText(
            containerView.resources.getString(R.string.car_sell_end_date)
        )
        containerView.findViewById<View>(R.id.cellDateSelection).findViewById<TextView>(R.id.secondaryTextView).setText(
            dayFormat.format(calendarInstance.time)
        )

        containerView.findViewById<View>(R.id.cellTimeSelection).findViewById<TextView>(R.id.primaryTextView).setText(
            containerView.resources.getString(R.string.car_sell_end_time)
        )
        containerView.findViewById<View>(R.id.cellTimeSelection).findViewById<TextView>(R.id.secondaryTextView).setText(
            timeFormat.format(calendarInstance.time)
        )
        // Only the time value takes the error colour, and it is set on every bind so a reused view
        // returns to the normal colour once the error clears.
        containerView.findViewById<View>(R.id.cellTimeSelection).findViewById<TextView>(R.id.secondaryTextView).setTextColor(
            getSecondaryTextColour(data, containerView.context)
        )

        containerView.findViewById<View>(R.id.cellDateSelection).setOnClickListener {
            if (!data.isReadOnly) data.onDateTimeValueSelected(DateTimeSelection.DATE)
        }

        containerView.findViewById<View>(R.id.cellTimeSelection).setOnClickListener {
            if (!data.isReadOnly) data.onDateTimeValueSelected(DateTimeSelection.TIME)
        }
    }

    /**
     * Any error other than INVALID_END_TIME, or no error, gives the theme's default
     * textColorSecondary.
     */
    private fun getSecondaryTextColour(props: DateTimeInputViewProps, context: Context) =
        if (props.error != null && props.error == ErrorType.INVALID_END_TIME) {
            context.theme.getColorFromAttribute(R.attr.colorError)
        } else {
            context.colorStateListDefaultColor(android.R.attr.textColorSecondary)
        }
}
