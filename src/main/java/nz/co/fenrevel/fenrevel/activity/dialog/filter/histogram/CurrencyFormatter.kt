/*
 * Formats slider labels as currency text and adds a plus sign to the label at the configured
 * maximum.
 */
package nz.co.fenrevel.fenrevel.activity.dialog.filter.histogram

import com.google.android.material.slider.LabelFormatter

import java.text.NumberFormat

import nz.co.fenrevel.fenrevel.util.Formatter

/**
 * Label formatter for currency
 *
 */
class CurrencyFormatter(private val maxValue: Float?) : LabelFormatter {
    private val formatter: NumberFormat = Formatter.createCurrencyFormat(0)

    override fun getFormattedValue(value: Float): String {
        val stringValue = formatter.format(value.toDouble())
        // Exact float comparison: with maxValue 500f, only a value of exactly 500f gets the
        // suffix. A null maxValue never matches, because value cannot be null.
        return if (value == maxValue) "$stringValue+" else stringValue
    }
}
