/*
 * A parcelable locality place holding its id, its name and the districts nested in it.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.domain

import kotlinx.parcelize.Parcelize

@Parcelize
data class Locality(
    override val id: Int,
    override val name: String,
    val districts: List<District>,
) : Place
