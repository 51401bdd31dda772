package nz.co.fenrevel.fenrevel.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Singleton screen with no payload, so every reference shares one instance.
 */
@Instrumented object PropertyHomeScreen : Screen()
