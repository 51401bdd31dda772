/*
 * Holds a price summary as a read-only tree: a required amount, an optional list of changes each
 * with an optional reason and its own amount, and an optional original amount, each amount pairing
 * __typename with a MoneyValue.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class PriceSummaryComponent(
  val amount: Amount,
  val changes: List<Change>?,
  val originalAmount: OriginalAmount?
) : Fragment.Data {

  @Instrumented
  data class Amount(
    val __typename: String,
    val moneyValue: MoneyValue
  )

  @Instrumented
  data class Change(
    val displayReason: String?,
    val amount: Amount1
  )

  @Instrumented
  data class Amount1(
    val __typename: String,
    val moneyValue: MoneyValue
  )

  @Instrumented
  data class OriginalAmount(
    val __typename: String,
    val moneyValue: MoneyValue
  )
}
