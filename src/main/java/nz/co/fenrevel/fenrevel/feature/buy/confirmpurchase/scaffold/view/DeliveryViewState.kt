/*
 * Delivery section state; ConfirmPurchaseViewState holds it as nullable.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view

data class DeliveryViewState(val requirePhoneNumber: Boolean)
