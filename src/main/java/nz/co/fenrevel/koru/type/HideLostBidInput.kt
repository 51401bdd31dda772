package nz.co.fenrevel.koru.type

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Input for hiding a lost bid Mutation.
 */
@Instrumented
data class HideLostBidInput(
  val listingId: String,
)
