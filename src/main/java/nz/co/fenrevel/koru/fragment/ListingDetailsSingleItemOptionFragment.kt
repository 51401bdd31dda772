/*
 * Immutable value holding one delivery option's GraphQL fragment fields; nullable properties may
 * come back null, while id, name, cost and both location lists are always set.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.scalars.TimeSpan

/**
 * Being a data class, two options with equal fields compare equal.
 */
@Instrumented
data class ListingDetailsSingleItemOptionFragment(
  val id: String,
  val name: String,
  val carrierName: String?,
  val cost: Cost,
  val carrierServiceName: String?,
  val isOversized: Boolean?,
  val validForLocationNodeIds: List<String>,
  val localisedLocationNames: List<String>,
  val handlingTime: TimeSpan?,
  val handlingTimeCutOff: String?,
  val minimumDeliveryTime: TimeSpan?,
  val maximumDeliveryTime: TimeSpan?,
  val minQuantity: Int?,
  val maxQuantity: Int?,
  val deliversFromLocationNodeId: String?,
  val restrictions: List<String>?
) : Fragment.Data {
  /**
   * Currency may be null, leaving the amount without a code.
   */
  @Instrumented
  data class Cost(
    val amount: Double,
    val currency: String?
  )
}
