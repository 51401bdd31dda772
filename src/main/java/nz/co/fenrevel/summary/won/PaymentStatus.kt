/*
 * Lists the payment states a won summary can show, including UNKNOWN.
 */
package nz.co.fenrevel.summary.won

enum class PaymentStatus {
    AWAITING_PAYMENT,
    PROCESSING,
    CANCELLED,
    PAID,
    UNKNOWN
}
