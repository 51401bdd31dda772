package nz.co.fenrevel.wrapper.model.request

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Creates a job profile, optionally from a saved document (CV).
 */
@Instrumented
data class JobProfileCreateRequest(
    val key: String? = null,
    val savedDocumentId: String? = null
)
