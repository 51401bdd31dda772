/*
 * A funds state holding both a balance and the required funds. As a data class, it compares equal
 * by both values.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class InsufficientFundsState(override val balance: Double, val requiredFunds: Double) : Parcelable, FundsState(balance)
