package nz.co.fenrevel.fenrevel.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Either id may be null; equality and hashing use both ids.
 */
@Instrumented
data class Started(val listingId: String?, val dealerId: String?) : Event()
