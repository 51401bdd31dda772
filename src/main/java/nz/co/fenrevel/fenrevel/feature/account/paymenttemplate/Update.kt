/*
 * Store event that replaces the template text and copy-to-seller flag together.
 */
package nz.co.fenrevel.fenrevel.feature.account.paymenttemplate

data class Update(val templateText: String, val sendCopyToSeller: Boolean) : PaymentTemplateEvent()
