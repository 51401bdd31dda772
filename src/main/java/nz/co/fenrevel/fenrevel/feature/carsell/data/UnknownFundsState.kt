/*
 * A funds state whose balance defaults to 0.0, so it can be built without one.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UnknownFundsState(override val balance: Double = 0.0) : Parcelable, FundsState(balance)
