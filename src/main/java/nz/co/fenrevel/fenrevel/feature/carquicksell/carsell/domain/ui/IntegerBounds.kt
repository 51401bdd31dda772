/*
 * Parcelable lower, upper and exception limits for an integer input; only upper is readable
 * outside the class.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class IntegerBounds(
    private val lower: Int,
    val upper: Int,
    private val exception: Int?
) : Parcelable
