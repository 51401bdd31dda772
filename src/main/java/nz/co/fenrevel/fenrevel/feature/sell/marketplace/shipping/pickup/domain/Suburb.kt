/*
 * A parcelable suburb place with an id, a name and a list of adjacent suburb ints.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.domain

import kotlinx.parcelize.Parcelize

@Parcelize
data class Suburb(
    override val id: Int,
    override val name: String,
    val adjacentSuburbs: List<Int>,
) : Place
