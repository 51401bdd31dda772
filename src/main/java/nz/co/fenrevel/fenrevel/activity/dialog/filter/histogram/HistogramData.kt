/*
 * Parcelable snapshot of the histogram bar values, an optional selected from/to range and a
 * maximum value.
 */
package nz.co.fenrevel.fenrevel.activity.dialog.filter.histogram

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HistogramData(
        val values: List<Number>,
        val selectedFrom: Int?,
        val selectedTo: Int?,
        val maxValue: Int
) : Parcelable
