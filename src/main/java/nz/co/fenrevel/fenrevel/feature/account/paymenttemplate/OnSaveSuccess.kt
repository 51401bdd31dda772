/*
 * A view event for a successful save: the fragment shows the message as a toast and returns the
 * saved text, which may be null.
 */
package nz.co.fenrevel.fenrevel.feature.account.paymenttemplate

import android.content.res.Resources

data class OnSaveSuccess(val savedTemplateText: String?,
                         val message: (Resources) -> String) : PaymentTemplateViewEvent()
