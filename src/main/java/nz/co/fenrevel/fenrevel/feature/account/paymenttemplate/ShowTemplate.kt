/*
 * View state carrying the template text and copy-to-seller flag to display.
 */
package nz.co.fenrevel.fenrevel.feature.account.paymenttemplate

data class ShowTemplate(val templateText: String, val sendCopyToSeller: Boolean) : PaymentTemplateViewState()
