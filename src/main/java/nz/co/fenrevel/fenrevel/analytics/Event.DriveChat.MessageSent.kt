package nz.co.fenrevel.fenrevel.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Either id may be null; the generated equals checks both together.
 */
@Instrumented
data class MessageSent(val listingId: String?, val dealerId: String?) : Event()
