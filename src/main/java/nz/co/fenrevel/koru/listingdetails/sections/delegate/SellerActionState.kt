/*
 * Immutable state for the seller actions section: the actions UI data, plus the listing,
 * safe-payment-only data, and the flags and message that drive the safe-payment-only and FPO
 * relist dialogs.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate

import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.koru.GetListingQuery
import nz.co.fenrevel.selleractions.ActionType
import nz.co.fenrevel.selleractions.SellerActionsUiData

/**
 * Only data has no default, so every other field starts as null or false.
 */
data class SellerActionState(
    val data: SellerActionsUiData?,

    val listing: GetListingQuery.Listing? = null,
    val safePaymentOnlyData: SafePaymentOnlyData? = null,

    val shouldShowSafePaymentOnlyDialog: Boolean = false,

    val fpoRelistMessage: String? = null,
    val shouldShowFpoRelistDialog: Boolean = false,
    val pendingRelistActionType: ActionType? = null
) : ChassisState
