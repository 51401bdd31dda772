/*
 * Holds the buy-now section state: the mapped UI data, the action state, the error-dialog flag and
 * the authentication link.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate

import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.koru.listingdetails.model.Action

data class BuyNowSectionState(
    val data: nz.co.fenrevel.torvinex.buynow.BuyNowSectionState?,
    val action: Action?,
    val showActionErrorMessage: Boolean = false,
    val mustAuthenticateForPurchaseUrl: String? = null,
) : ChassisState
