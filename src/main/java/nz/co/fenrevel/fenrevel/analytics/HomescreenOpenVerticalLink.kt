package nz.co.fenrevel.fenrevel.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class HomescreenOpenVerticalLink(
    val categoryLabel: String
) : Event() {
    /**
     * Prints without the "Homescreen" prefix, e.g. "OpenVerticalLink(categoryLabel=Motors)";
     * equals and hashCode still come from the data class.
     */
    override fun toString(): String = "OpenVerticalLink(categoryLabel=$categoryLabel)"
}
