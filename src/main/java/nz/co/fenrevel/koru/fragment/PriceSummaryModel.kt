/*
 * Models a price breakdown returned as Apollo fragment data, split into five typed parts.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class PriceSummaryModel(
  val base: Base?,
  val buySidePromotion: BuySidePromotion?,
  val delivery: Delivery?,
  val tax: Tax?,
  val total: Total
) : Fragment.Data {
  /**
   * Each part wraps the GraphQL __typename alongside one PriceSummaryComponent; the five classes
   * share this shape but stay separate types.
   */
  @Instrumented
  data class Base(
    val __typename: String,
    val priceSummaryComponent: PriceSummaryComponent
  )

  @Instrumented
  data class BuySidePromotion(
    val __typename: String,
    val priceSummaryComponent: PriceSummaryComponent
  )

  @Instrumented
  data class Delivery(
    val __typename: String,
    val priceSummaryComponent: PriceSummaryComponent
  )

  @Instrumented
  data class Tax(
    val __typename: String,
    val priceSummaryComponent: PriceSummaryComponent
  )

  /**
   * Total is the only part declared non-null, so a model cannot be built without it.
   */
  @Instrumented
  data class Total(
    val __typename: String,
    val priceSummaryComponent: PriceSummaryComponent
  )
}
