/*
 * Fills a date and time input. It sets the heading and shows the given date and time in two cells.
 * The time turns to the error colour when the error marks an invalid end time. Each cell reports
 * to the callback which part the user tapped.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.presentation

import android.content.Context
import android.view.View
import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ErrorType
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.domain.DateTimeSelection
import nz.co.fenrevel.fenrevel.feature.viewprops.ViewHolder
import nz.co.fenrevel.fenrevel.util.colorStateListDefaultColor
import nz.co.fenrevel.fenrevel.util.getColorFromAttribute

class DateTimeInputViewHolder(override val containerView: View) : ViewHolder<DateTimeInputViewProps> {

    override fun bind(data: DateTimeInputViewProps) = with(containerView) {
        findViewById<TextView>(R.id.headingTextView).setText(data.headingRes)
        val instance = Calendar.getInstance()
        // Gives a short weekday, a two-digit day and a short month, such as "Tue 05 Mar" in an
        // English locale. The time format below gives a 12-hour clock with its marker, such as
        // "03:30PM".
        val dateFormat = SimpleDateFormat("E dd MMM", Locale.getDefault())
        val timeFormat = SimpleDateFormat("hh:mma", Locale.getDefault())

        instance.time = data.defaultValue

        // Disabling the container does not disable its child cells, so each click listener below
        // checks isReadOnly itself.
        isEnabled = !data.isReadOnly

        findViewById<View>(R.id.cellDateSelection).findViewById<TextView>(R.id.primaryTextView).text =
            resources.getString(R.string.car_sell_end_date)
        findViewById<View>(R.id.cellDateSelection).findViewById<TextView>(R.id.secondaryTextView).text =
            dateFormat.format(instance.time)

        findViewById<View>(R.id.cellTimeSelection).findViewById<TextView>(R.id.primaryTextView).text =
            resources.getString(R.string.car_sell_end_time)
        findViewById<View>(R.id.cellTimeSelection).findViewById<TextView>(R.id.secondaryTextView).text =
            timeFormat.format(instance.time)
        findViewById<View>(R.id.cellTimeSelection).findViewById<TextView>(R.id.secondaryTextView)
            .setTextColor(getSecondaryTextColour(data, context))

        findViewById<View>(R.id.cellDateSelection).setOnClickListener {
            if (!data.isReadOnly) data.onDateTimeValueSelected(DateTimeSelection.DATE)
        }

        findViewById<View>(R.id.cellTimeSelection).setOnClickListener {
            if (!data.isReadOnly) data.onDateTimeValueSelected(DateTimeSelection.TIME)
        }
    }

    /**
     * Only INVALID_END_TIME uses the theme's error colour. Any other error, or none, leaves the
     * time in the secondary text colour.
     */
    private fun getSecondaryTextColour(props: DateTimeInputViewProps, context: Context) =
        if (props.error != null && props.error == ErrorType.INVALID_END_TIME) {
            context.theme.getColorFromAttribute(R.attr.colorError)
        } else {
            context.colorStateListDefaultColor(android.R.attr.textColorSecondary)
        }
}
