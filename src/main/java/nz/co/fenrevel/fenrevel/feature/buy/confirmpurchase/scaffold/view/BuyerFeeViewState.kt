package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view

/**
 * Nullable in ConfirmPurchaseViewState, so null is a third case besides ON and OFF.
 */
enum class BuyerFeeViewState {
    ON, // show fee as enabled
    OFF // show fee as disabled
}
