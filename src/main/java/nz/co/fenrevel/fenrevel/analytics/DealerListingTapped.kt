package nz.co.fenrevel.fenrevel.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Carries only the listing id, not the whole listing.
 */
@Instrumented
data class DealerListingTapped(val listingId: String) : Event()
