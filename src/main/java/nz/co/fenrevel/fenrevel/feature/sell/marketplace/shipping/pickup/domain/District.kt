/*
 * A parcelable district place holding its id, its name and the suburbs it contains.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.domain

import kotlinx.parcelize.Parcelize

@Parcelize
data class District(
    override val id: Int,
    override val name: String,
    val suburbs: List<Suburb>,
) : Place
