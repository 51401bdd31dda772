package nz.co.fenrevel.fenrevel.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class JobsCallToActionScroll(
    val stripeTitle: String,
    val offsetPercent: Int,
    val stripePosition: Int
) : Event() {
    /**
     * Prints without the "Jobs" prefix, e.g. "CallToActionScroll(stripeTitle=Top,
     * offsetPercent=50, stripePosition=2)".
     */
    override fun toString(): String =
        "CallToActionScroll(stripeTitle=$stripeTitle, offsetPercent=$offsetPercent, stripePosition=$stripePosition)"
}
