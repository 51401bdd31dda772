/*
 * Holds one combined shipping option: its id, name, the location node ids it applies to, and a
 * cost amount.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ListingDetailsCombinedShippingOption(
  val id: String,
  val name: String,
  val validForLocationNodeIds: List<String>,
  val cost: Cost
) : Fragment.Data {
  @Instrumented
  data class Cost(
    val amount: Double
  )
}
