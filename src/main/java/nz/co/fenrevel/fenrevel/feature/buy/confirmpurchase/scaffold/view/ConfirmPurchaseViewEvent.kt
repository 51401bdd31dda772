/*
 * Sealed base type of the alert events AlertAndAbort, AlertAndRefresh and AlertWarning.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view

sealed class ConfirmPurchaseViewEvent
