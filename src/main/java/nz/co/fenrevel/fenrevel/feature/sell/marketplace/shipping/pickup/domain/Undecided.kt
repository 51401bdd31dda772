/*
 * A module-internal placeholder place whose name defaults to "UNDECIDED" and whose id defaults to
 * -1.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.domain

import kotlinx.parcelize.Parcelize

@Parcelize
internal data class Undecided(
    override val name: String = "UNDECIDED",
    override val id: Int = -1,
) : Place
