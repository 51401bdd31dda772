/*
 * Holds one pickup option's cost, optional handling time, name and the location node ids it
 * covers.
 */
package nz.co.fenrevel.koru.sell.extensions

import nz.co.fenrevel.koru.scalars.TimeSpan
import nz.co.fenrevel.koru.type.MoneyValueInput

internal data class PickupAvailable(
    val cost: MoneyValueInput,
    val handlingTime: TimeSpan?,
    val name: String,
    val validForLocationNodeIds: List<String>
)
