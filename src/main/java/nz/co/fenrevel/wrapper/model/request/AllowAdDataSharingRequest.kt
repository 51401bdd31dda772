package nz.co.fenrevel.wrapper.model.request

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Whether the member lets ad data be shared.
 */
@Instrumented
data class AllowAdDataSharingRequest(
    var allowDataSharing: Boolean = false
)
