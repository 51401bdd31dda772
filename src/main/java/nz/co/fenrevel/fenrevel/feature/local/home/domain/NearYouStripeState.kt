/*
 * Immutable display state for the near-you stripe, with defaults for every field so an empty
 * instance is valid.
 */
package nz.co.fenrevel.fenrevel.feature.local.home.domain

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.feature.local.search.util.PermissionState
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.search.SearchStripeContent

/**
 * The private searchQueryId still counts in the generated equals, hashCode and copy.
 */
@Instrumented
data class NearYouStripeState(
    val listings: List<SearchStripeContent.SearchStripeListing>? = null,
    val permissionState: PermissionState = PermissionState.Unknown,
    val locationServicesEnabled: Boolean? = null,
    private val searchQueryId: String? = null,
    val isLoading: Boolean = false
)
