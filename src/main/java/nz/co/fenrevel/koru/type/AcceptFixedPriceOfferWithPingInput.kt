/*
 * Input for accepting a fixed-price offer with Ping, adding a required list of fund sources;
 * purchaseBuyerInformation has no default.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.Optional
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class AcceptFixedPriceOfferWithPingInput(
  val offerURN: String,
  val deliveryOption: String,
  val purchaseBuyerInformation: Optional<PurchaseBuyerInformationInput?>,
  val fundSources: List<PingFundSourceInput>
)
