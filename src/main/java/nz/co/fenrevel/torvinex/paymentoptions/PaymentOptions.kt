/*
 * Closed set of payment methods to display, with Other carrying free text for any method not
 * listed.
 */
package nz.co.fenrevel.torvinex.paymentoptions

public sealed class PaymentOptions {
    public data object Ping : PaymentOptions()
    public data object Cash : PaymentOptions()
    public data object BankTransfer : PaymentOptions()
    public data object Afterpay : PaymentOptions()
    public data class Other(val label: String) : PaymentOptions()
}
