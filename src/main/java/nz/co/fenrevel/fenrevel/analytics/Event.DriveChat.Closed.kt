package nz.co.fenrevel.fenrevel.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Either id may be null, and equality and hashing compare both ids.
 */
@Instrumented
data class Closed(val listingId: String?, val dealerId: String?) : Event()
