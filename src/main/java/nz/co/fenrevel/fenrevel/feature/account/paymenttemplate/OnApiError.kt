/*
 * A view event that carries an alert, which the edit fragment shows as a dialog after a failed
 * call.
 */
package nz.co.fenrevel.fenrevel.feature.account.paymenttemplate

import nz.co.fenrevel.common.alertables.Alertable

data class OnApiError(val alert: Alertable) : PaymentTemplateViewEvent()
