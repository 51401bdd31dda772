/*
 * A funds state holding only a balance, made parcelable through @Parcelize.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SufficientFundsState(override val balance: Double) : Parcelable, FundsState(balance)
