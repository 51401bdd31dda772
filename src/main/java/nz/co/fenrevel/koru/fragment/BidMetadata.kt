/*
 * Holds the four bid amounts of a fragment; only current may be null.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class BidMetadata(
  val minBidAmount: Double,
  val startingBid: Double,
  val current: Double?,
  val minIncrement: Double
) : Fragment.Data
