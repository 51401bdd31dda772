/*
 * Parcelable base for funds states, each carrying a balance.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data

import android.os.Parcelable

sealed class FundsState(open val balance: Double) : Parcelable
