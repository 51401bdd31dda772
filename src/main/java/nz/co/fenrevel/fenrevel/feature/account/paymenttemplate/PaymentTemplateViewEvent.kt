package nz.co.fenrevel.fenrevel.feature.account.paymenttemplate

import android.content.res.Resources

import nz.co.fenrevel.common.alertables.Alertable

sealed class PaymentTemplateViewEvent

/**
 * The text is a function of Resources so that it can be resolved once the fragment has its
 * resources, not when the event is built.
 */
data class OnEdit(val templateText: (Resources) -> String, val sendCopyToSeller: Boolean) :
  PaymentTemplateViewEvent()

data class OnApiError(val alert: Alertable) : PaymentTemplateViewEvent()

/**
 * A null savedTemplateText marks a save that leaves no template text.
 */
data class OnSaveSuccess(val message: (Resources) -> String, val savedTemplateText: String?) :
  PaymentTemplateViewEvent()
