package nz.co.fenrevel.koru.listingdetails.sections.delegate

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A plain text supporting item, shown as the buyer protection fee notice.
 */
@Instrumented
data class MonetisationExperimentState(
    val text: String,
) : SupportingInformationUi()
