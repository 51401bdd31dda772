/*
 * Parcelable field whose text also serves as the name passed to BaseField.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
open class InfoField(val text: String) : BaseField(text), Parcelable
