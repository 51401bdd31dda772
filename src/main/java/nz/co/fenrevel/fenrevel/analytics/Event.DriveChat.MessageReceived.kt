package nz.co.fenrevel.fenrevel.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Both ids are nullable, and events with matching ids compare equal.
 */
@Instrumented
data class MessageReceived(val listingId: String?, val dealerId: String?) : Event()
