/*
 * Input for accepting a fixed-price offer. purchaseBuyerInformation has no default, so callers
 * must pass Optional.Absent or a present value.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.Optional
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class AcceptFixedPriceOfferInput(
  val offerURN: String,
  val buyerTransferMethod: BuyerTransferMethod,
  val deliveryOption: String,
  val purchaseBuyerInformation: Optional<PurchaseBuyerInformationInput?>
)
