/*
 * Bid input whose first three fields are required; emailIfOutbid has no default, so callers pass
 * Optional.Absent, a value or null.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.Optional
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class BidInput(
  val listingId: String,
  val amount: Double,
  val deliveryOption: String,
  val emailIfOutbid: Optional<Boolean?>
)
