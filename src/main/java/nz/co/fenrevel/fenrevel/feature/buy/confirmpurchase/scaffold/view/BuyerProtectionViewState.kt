/*
 * Protection status for the view; ConfirmPurchaseViewState holds it as nullable.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view

enum class BuyerProtectionViewState {
    PROTECTED,
    UNPROTECTED
}
