package nz.co.fenrevel.fenrevel.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * All four fields are non-null, and equality compares every one of them.
 */
@Instrumented
data class Redirect(
    val listingTemplateId: String,
    val sellingMode: String,
    val category: String,
    val businessLine: String
) : Event()
