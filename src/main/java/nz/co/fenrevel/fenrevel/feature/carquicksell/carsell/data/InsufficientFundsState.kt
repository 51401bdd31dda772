/*
 * Parcelable funds state that pairs the current balance with the required amount.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data

import kotlinx.android.parcel.Parcelize

@Parcelize
data class InsufficientFundsState(
    override val balance: Double,
    val requiredFunds: Double
) : FundsState(balance)
