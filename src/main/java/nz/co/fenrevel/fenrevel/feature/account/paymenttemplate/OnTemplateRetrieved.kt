/*
 * Carries a retrieved payment instructions template as a PaymentTemplateEvent.
 */
package nz.co.fenrevel.fenrevel.feature.account.paymenttemplate

import nz.co.fenrevel.wrapper.model.PaymentInstructionsTemplate

data class OnTemplateRetrieved(val template: PaymentInstructionsTemplate) : PaymentTemplateEvent()
