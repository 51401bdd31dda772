/*
 * Holds a leading bid's required amount and its optional auto-bid flag.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class LeadingBid(
  val amount: Double,
  val isAutoBid: Boolean?
) : Fragment.Data
