package nz.co.fenrevel.fenrevel.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.Listing

/**
 * Data class, so two taps on equal listings compare as equal events.
 */
@Instrumented
data class MapTapped(val listing: Listing) : Event()
