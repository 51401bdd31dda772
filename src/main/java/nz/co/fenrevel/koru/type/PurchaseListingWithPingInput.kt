/*
 * Bundles the arguments for buying a listing with its variant, quantity, delivery option and fund
 * sources.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.Optional
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * purchaseBuyerInformation has no default, so callers must pass Optional.Absent or
 * Optional.Present explicitly.
 */
@Instrumented
data class PurchaseListingWithPingInput(
  val targetListingId: String,
  val variantSpecification: String,
  val quantity: Int,
  val deliveryOption: String,
  val purchaseBuyerInformation: Optional<PurchaseBuyerInformationInput?>,
  val fundSources: List<PingFundSourceInput>
)
