/*
 * Lists the post-purchase steps, each as a fixed actionName string that starts with
 * confirm_purchase_ and is exposed through the GA4Action interface.
 */
package nz.co.fenrevel.feature.koru.purchase.analytics

import nz.co.fenrevel.common.analytics.api.GA4Action

enum class PostPurchaseAction : GA4Action {
    EDIT_ADDRESS { override val actionName = "confirm_purchase_edit_address" },
    PAYMENT_SELECTED { override val actionName = "confirm_purchase_payment_selected" },
    EDIT_ADDRESS_COMPLETE { override val actionName = "confirm_purchase_edit_address_complete" },
    FUND_SOURCE { override val actionName = "confirm_purchase_fund_source" },
    FUND_SOURCE_COMPLETE { override val actionName = "confirm_purchase_fund_source_complete" },
    PURCHASE_COMPLETE { override val actionName = "confirm_purchase_complete" },
    PURCHASE_ERROR { override val actionName = "confirm_purchase_error" },
    PURCHASE_ABANDON { override val actionName = "confirm_purchase_abandon" },
    PURCHASE_TRANSACTION { override val actionName = "confirm_purchase_transaction" },
    /**
     * Each constant overrides actionName in its own body, so adding a constant means supplying its
     * string there as well.
     */
    BUY_NOW_OTHER { override val actionName = "confirm_purchase_buy_now_other" }
}
