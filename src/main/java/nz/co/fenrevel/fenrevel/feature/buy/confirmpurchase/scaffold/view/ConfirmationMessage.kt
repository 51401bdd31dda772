/*
 * Either a Charge carrying text, or LegallyObliged with no data.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view

sealed class ConfirmationMessage {
    class Charge(val charge: String) : ConfirmationMessage()
    object LegallyObliged : ConfirmationMessage()
}
