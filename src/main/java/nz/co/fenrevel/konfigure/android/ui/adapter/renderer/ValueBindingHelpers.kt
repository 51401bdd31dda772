package nz.co.fenrevel.konfigure.android.ui.adapter.renderer

import android.app.DatePickerDialog
import android.content.Context
import android.text.format.DateFormat
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import java.util.Calendar
import java.util.Date
import nz.co.fenrevel.konfigure.Config
import nz.co.fenrevel.konfigure.model.ConfigItem

/**
 * Binds value controls of custom rows so that a change sets the item's value on the device.
 */
object ValueBindingHelpers {

    /** The switch shows the value; toggling it, or tapping the row, sets the opposite value. */
    fun bindBoolean(
        valueSwitch: CompoundButton,
        itemView: View,
        item: ConfigItem<Boolean>,
        value: Boolean,
        config: Config,
    ) {
        valueSwitch.setOnCheckedChangeListener(null)
        valueSwitch.isChecked = value
        valueSwitch.setOnCheckedChangeListener { _, isChecked -> config.set(item, isChecked) }
        itemView.setOnClickListener { valueSwitch.toggle() }
    }

    /** The button shows the date; tapping it picks another day, keeping the time of day. */
    fun bindDate(
        valueDateButton: Button,
        item: ConfigItem<*>,
        value: Date,
        config: Config,
        context: Context,
    ) {
        valueDateButton.text = DateFormat.getDateFormat(context).format(value)
        valueDateButton.setOnClickListener {
            val calendar = Calendar.getInstance().apply { time = value }
            DatePickerDialog(
                context,
                { _, year, month, dayOfMonth ->
                    calendar.set(year, month, dayOfMonth)
                    @Suppress("UNCHECKED_CAST")
                    config.set(item as ConfigItem<Date>, calendar.time)
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH),
            ).show()
        }
    }
}
