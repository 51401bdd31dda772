/*
 * Purchase stages: non-deferred, or for won and live listings, a pending or completed Afterpay web
 * flow or a finished deferred workflow.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.model

enum class PurchaseState {
    NON_DEFERRED,
    WON_LISTING_PENDING_AFTERPAY_WEBFLOW,
    WON_LISTING_COMPLETED_AFTERPAY_WEBFLOW,
    WON_LISTING_DEFERRED_WORKFLOW_COMPLETE,
    LIVE_LISTING_PENDING_AFTERPAY_WEBFLOW,
    LIVE_LISTING_COMPLETED_AFTERPAY_WEBFLOW,
    LIVE_LISTING_DEFERRED_WORKFLOW_COMPLETE
}
