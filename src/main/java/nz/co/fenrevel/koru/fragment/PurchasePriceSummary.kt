/*
 * Holds purchase price data as a GraphQL fragment result: one buyer total plus a list of price
 * components, each wrapping a nested fragment with its __typename.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class PurchasePriceSummary(
  val buyerPriceTotal: BuyerPriceTotal,
  val priceComponents: List<PriceComponent>
) : Fragment.Data {
  @Instrumented
  data class BuyerPriceTotal(
    val __typename: String,
    val listingDetailsTotalPriceFragment: ListingDetailsTotalPriceFragment
  )

  /**
   * An empty list still needs the buyer total.
   */
  @Instrumented
  data class PriceComponent(
    val __typename: String,
    val listingDetailsPriceComponentFragment: ListingDetailsPriceComponentFragment
  )
}
