package nz.co.fenrevel.koru.type

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Input for hiding an unsold listing Mutation.
 */
@Instrumented
data class HideUnsoldListingInput(
  val listingId: String,
)
