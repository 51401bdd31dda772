package nz.co.fenrevel.fenrevel.feature.delivery

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Represents the state of a DeliveryAddress (or lack there of) at a given point in time.
 * Compared against a later status to tell whether the delivery address has changed.
 */
@Parcelize
data class DeliveryAddressStatus(
    val version: Int = -1,
    val locationFromPostCode: String? = null
) : Parcelable {
    /**
     * Empty companion so extension functions can be declared on it.
     */
    companion object
}
