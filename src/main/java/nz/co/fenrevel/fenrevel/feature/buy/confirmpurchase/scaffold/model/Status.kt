/*
 * Statuses ranging from uninitialized through loading, paying and web flows to paid.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.model

enum class Status {
    UNINITIALIZED,
    LOADING,
    LOADED,
    PAYING,
    PENDING_WEBFLOW,
    COMPLETED_WEBFLOW_PENDING_FINAL_PAYMENT,
    PAID,
    RELOADING,
    LOADING_PING_FUND_SOURCES,
}
