package nz.co.fenrevel.fenrevel.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A singleton with no payload, so every send is the same instance.
 */
@Instrumented
object OpenBox : Event()
