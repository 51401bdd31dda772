package nz.co.fenrevel.fenrevel.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class JobsCompletedCTA(
    val ctaType: String,
) : Event() {
    /**
     * Prints without the "Jobs" prefix, e.g. "CompletedCTA(ctaType=Email)".
     */
    override fun toString(): String = "CompletedCTA(ctaType=$ctaType)"
}
