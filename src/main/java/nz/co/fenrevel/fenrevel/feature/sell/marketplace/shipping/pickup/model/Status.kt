/*
 * Load progress of PickupState: UNINITIALIZED, then LOADING, then LOADED.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.model

enum class Status {
    UNINITIALIZED,
    LOADING,
    LOADED
}
