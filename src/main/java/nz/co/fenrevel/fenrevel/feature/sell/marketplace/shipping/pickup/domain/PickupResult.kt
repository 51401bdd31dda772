/*
 * Holds a chosen pickup location as parcelable text plus a suburb id. Callers cannot read the
 * locality and district directly and only see them in the combined location text.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.domain

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PickupResult(
    private val locality: String,
    private val district: String,
    val suburb: String,
    val suburbId: Int,
) : Parcelable {

    /**
     * Joins from narrowest to widest with the default ", " separator, so suburb A, district B and
     * locality C give "A, B, C".
     */
    fun toLocationText() = listOf(suburb, district, locality).joinToString()

    companion object {
        private val NONE = PickupResult(
            locality = "",
            district = "",
            suburb = "",
            suburbId = -1,
        )

    }
}
