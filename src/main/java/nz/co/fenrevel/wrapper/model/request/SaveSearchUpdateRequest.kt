package nz.co.fenrevel.wrapper.model.request

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Changes a saved search's type, label or name.
 */
@Instrumented
data class SaveSearchUpdateRequest(
    val favouriteType: Int? = null,
    val favouriteLabel: String? = null,
    val searchName: String? = null
)
