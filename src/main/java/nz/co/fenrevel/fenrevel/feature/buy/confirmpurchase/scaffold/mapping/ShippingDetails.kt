/*
 * Carries the pieces that shipping() computes. breakdown defaults to null and total defaults to
 * Total.Empty, which zero-priced options keep unless the caller copies a total in.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.mapping

import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view.Breakdown
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view.ShippingSelection
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view.Total

internal data class ShippingDetails(
	val breakdown: Breakdown.Shipping? = null,
	val selection: ShippingSelection,
	val total: Total = Total.Empty
)
