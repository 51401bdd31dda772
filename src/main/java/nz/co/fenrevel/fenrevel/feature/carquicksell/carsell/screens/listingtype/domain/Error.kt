/*
 * Data state for a failure, holding a message. @Parcelize generates the Parcelable code that
 * DataState requires.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.domain

import kotlinx.android.parcel.Parcelize

@Parcelize
internal data class Error(val message: String) : DataState()
