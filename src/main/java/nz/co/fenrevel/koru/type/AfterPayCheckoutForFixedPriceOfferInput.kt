/*
 * Input for starting an Afterpay checkout on a fixed-price offer. offerUrn and deliveryOption are
 * required, and the other three default to Optional.Absent.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.Optional
import com.newrelic.agent.android.instrumentation.Instrumented

import java.net.URI

@Instrumented
data class AfterPayCheckoutForFixedPriceOfferInput(
  val offerUrn: String,
  val deliveryOption: String,
  val buyerInformation: Optional<PurchaseBuyerInformationInput?> = Optional.Absent,
  val redirectConfirmUri: Optional<URI?> = Optional.Absent,
  val redirectCancelUri: Optional<URI?> = Optional.Absent
)
