package nz.co.fenrevel.fenrevel.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Nullable ids; two events with the same ids are equal.
 */
@Instrumented
data class Minimised(val listingId: String?, val dealerId: String?) : Event()
