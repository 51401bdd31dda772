/*
 * Parcelable field named PlainText, holding optional text, an integer size and colour, and
 * optional top and bottom margins.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class PlainTextField(
    val text: String?,
    val textSize: Int,
    val textColour: Int,
    val topMargin: Int?,
    val bottomMargin: Int?
) : BaseField("PlainText"), Parcelable
