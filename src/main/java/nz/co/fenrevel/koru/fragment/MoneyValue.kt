/*
 * Monetary amount paired with an optional currency, held as GraphQL fragment data.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment.Data
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class MoneyValue(
  val amount: Double,
  val currency: String?
) : Data
