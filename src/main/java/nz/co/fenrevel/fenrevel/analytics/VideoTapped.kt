package nz.co.fenrevel.fenrevel.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.Listing

/**
 * The listing defaults to null, so this event can be built with no listing.
 */
@Instrumented
data class VideoTapped(val listing: Listing? = null) : Event()
