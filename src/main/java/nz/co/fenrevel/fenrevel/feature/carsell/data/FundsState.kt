/*
 * Sealed parent of the parcelable funds states, each of which exposes a balance.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.data

import android.os.Parcelable

sealed class FundsState(open val balance: Double) : Parcelable
