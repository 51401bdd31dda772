package nz.co.fenrevel.fenrevel.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.Listing

/**
 * The action is "tapped" unless the caller passes another value.
 */
@Instrumented
data class WebsiteButton(
    val listing: Listing,
    val action: String = "tapped"
) : Event()
