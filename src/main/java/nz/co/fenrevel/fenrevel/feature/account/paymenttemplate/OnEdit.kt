/*
 * A view event with the template text, resolved later from Resources, and the send-copy flag; the
 * edit fragment ignores it.
 */
package nz.co.fenrevel.fenrevel.feature.account.paymenttemplate

import android.content.res.Resources

data class OnEdit(val templateText: (Resources) -> String,
                  val sendCopyToSeller: Boolean) : PaymentTemplateViewEvent()
