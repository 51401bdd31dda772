/*
 * Defines payment methods as enum constants, each holding its paymentName string, with PING as the
 * only one.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation

enum class PaymentMethods(val paymentName: String) {
    PING("Ping"),
}
