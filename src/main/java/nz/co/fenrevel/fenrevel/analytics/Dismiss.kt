package nz.co.fenrevel.fenrevel.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The listing id is nullable, so a dismiss may refer to no listing.
 */
@Instrumented
data class Dismiss(
    val type: String,
    val listingId: String?
) : Event()
