package nz.co.fenrevel.fenrevel.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.Listing

/**
 * Needs a non-null listing; there is no default value.
 */
@Instrumented
data class ShowroomStripeTapped(val listing: Listing) : Event()
