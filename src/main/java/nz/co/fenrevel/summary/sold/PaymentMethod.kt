/*
 * Enumerates four payment method cases, one of them UNKNOWN.
 */
package nz.co.fenrevel.summary.sold

enum class PaymentMethod {
  PING, AFTER_PAY, OFFSITE, UNKNOWN
}
