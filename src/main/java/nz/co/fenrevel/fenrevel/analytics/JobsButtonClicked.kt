package nz.co.fenrevel.fenrevel.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.GA4Action
import nz.co.fenrevel.common.analytics.api.GA4Event

@Instrumented
data class JobsButtonClicked(
    override val action: GA4Action,
    val screenName: String,
    val buttonName: String,
    val stripeName: String? = null,
    val cardType: String? = null,
    val emailFrequency: String? = null,
    val entryLocation: String? = null,
    val location: String? = null
) : Event(), GA4Event {
    /**
     * Output keeps the constructor order, so adding a field means extending this string too.
     */
    override fun toString(): String =
        "ButtonClicked(action=$action, screenName=$screenName, buttonName=$buttonName" +
            ", stripeName=$stripeName, cardType=$cardType, emailFrequency=$emailFrequency" +
            ", entryLocation=$entryLocation, location=$location)"
}
