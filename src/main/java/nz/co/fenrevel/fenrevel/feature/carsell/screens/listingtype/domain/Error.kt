/*
 * Data state for a failed load, holding text that reduce builds from the Throwable; it can be
 * empty.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.domain

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Error(
    val message: String
): DataState()
