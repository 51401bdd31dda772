package nz.co.fenrevel.koru.listingdetails.events

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Marker for navigation events.
 *
 */
@Instrumented
sealed interface NavigationEvent
