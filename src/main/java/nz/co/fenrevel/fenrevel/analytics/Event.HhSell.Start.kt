package nz.co.fenrevel.fenrevel.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Both fields are non-null strings, and copy can replace either one.
 */
@Instrumented
data class Start(
    val listingTemplateId: String,
    val sellingMode: String) : Event()
