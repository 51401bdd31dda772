/*
 * Parcelable courier filter option, pairing an id with its display name.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CourierFilterState(
    val filterId: Long,
    val filterName: String
) : Parcelable
