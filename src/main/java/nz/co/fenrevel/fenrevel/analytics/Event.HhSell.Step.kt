package nz.co.fenrevel.fenrevel.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Equality compares the template id and the step name together.
 */
@Instrumented
data class Step(
    val listingTemplateId: String,
    val stepName: String) : Event()
