/*
 * The sealed root of the payment events, so a when expression over its subclasses can be
 * exhaustive.
 */
package nz.co.fenrevel.fenrevel.feature.ping.payment

sealed class PingPaymentEvent
