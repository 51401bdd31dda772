/*
 * Parcelable and serializable pick-up location; an all-default instance has blank strings and id
 * -1.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class PickUpLocation(
    val value: String = "",
    val suburb: String = "",
    val id: Int = -1
) : Parcelable
