/*
 * Holds one free-shipping delivery option: identity, optional handling time and minimum-order
 * limits, location lists, and a required cost.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.scalars.TimeSpan

@Instrumented
data class ListingDetailsFreeShippingOption(
  val id: String,
  val name: String,
  val handlingTime: TimeSpan?,
  val minOrderItems: Int?,
  val minOrderValue: MinOrderValue?,
  val validForLocationNodeIds: List<String>,
  val localisedLocationNames: List<String>,
  val cost: Cost,
) : Fragment.Data {
  @Instrumented
  data class MinOrderValue(
    val amount: Double,
    val currency: String?,
  )

  /**
   * `Cost` holds only an amount and no currency, unlike `MinOrderValue`.
   */
  @Instrumented
  data class Cost(
    val amount: Double,
  )
}
