/*
 * Holds one page of places and the place chosen from it, null until a selection is made.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.domain.Place

@Parcelize
data class Page(
        val places: List<Place>,
        val selection: Place? = null
) : Parcelable
