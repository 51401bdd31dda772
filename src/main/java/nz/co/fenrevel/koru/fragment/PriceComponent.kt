/*
 * Holds one price component of a GraphQL fragment as immutable data: the original and per-unit
 * amounts, the quantity, a total, and the list of changes that pricing calculators made, each with
 * its reason.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.FundsDestinationType
import nz.co.fenrevel.koru.type.FundsSourceType
import nz.co.fenrevel.koru.type.PriceComponentType

@Instrumented
public data class PriceComponent(
  public val changes: List<Change>,
  public val fundsDestination: FundsDestinationType,
  public val fundsSource: FundsSourceType,
  public val fundsSourceId: String,
  public val isFromAmount: Boolean,
  public val originalAmount: OriginalAmount,
  public val originalUnitAmount: OriginalUnitAmount,
  public val pricingCalculatorId: String,
  public val pricingCalculatorReason: String,
  public val quantity: Int,
  public val total: Total,
  public val type: PriceComponentType,
) : Fragment.Data {
  /**
   * Only displayReason may be null in a change; the amount, calculator id and calculator reason
   * are always set.
   */
  @Instrumented
  public data class Change(
    public val amount: Amount,
    public val displayReason: String?,
    public val pricingCalculatorId: String,
    public val pricingCalculatorReason: String,
  )

  /**
   * Amount, Total, OriginalAmount and OriginalUnitAmount have the same shape, a __typename plus
   * Money, but they are distinct types, so one cannot be passed where another is expected.
   */
  @Instrumented
  public data class Amount(
    public val __typename: String,
    public val money: Money,
  )

  @Instrumented
  public data class Total(
    public val __typename: String,
    public val money: Money,
  )

  @Instrumented
  public data class OriginalAmount(
    public val __typename: String,
    public val money: Money,
  )

  @Instrumented
  public data class OriginalUnitAmount(
    public val __typename: String,
    public val money: Money,
  )
}
