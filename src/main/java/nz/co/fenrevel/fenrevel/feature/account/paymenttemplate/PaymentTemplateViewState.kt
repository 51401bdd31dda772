/*
 * Base type for each view state the payment template screen renders.
 */
package nz.co.fenrevel.fenrevel.feature.account.paymenttemplate

sealed class PaymentTemplateViewState
