/*
 * Holds the payment template screen's state and builds each next state from an event. It is
 * Parcelable through @Parcelize, so it can be written into a Bundle.
 */
package nz.co.fenrevel.fenrevel.feature.account.paymenttemplate

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import nz.co.fenrevel.scaffold.Reducible

@Parcelize data class PaymentTemplateState(
  val initialized: Boolean,
  val templateText: String?,
  val sendCopyToSeller: Boolean
) : Reducible<PaymentTemplateEvent, PaymentTemplateState>, Parcelable {

  /**
   * Each event yields a fresh state marked initialized that replaces both fields rather than
   * merging them. OnTemplateRetrieved takes its values from the template's template and copySeller
   * fields.
   */
  override fun reduce(event: PaymentTemplateEvent): PaymentTemplateState =
    when (event) {
      is OnTemplateRetrieved -> {
        PaymentTemplateState(
          initialized = true,
          templateText = event.template.template,
          sendCopyToSeller = event.template.copySeller
        )
      }
      is Update -> {
        PaymentTemplateState(
          initialized = true,
          templateText = event.templateText,
          sendCopyToSeller = event.sendCopyToSeller
        )
      }
    }
}
