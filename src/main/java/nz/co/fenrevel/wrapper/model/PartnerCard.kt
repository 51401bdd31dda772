package nz.co.fenrevel.wrapper.model

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * An offer of a partner (e.g. insurance) shown on a property listing.
 */
@Instrumented
data class PartnerCard(
    val title: String? = null,
    val blurb: String? = null,
    val callToAction: String? = null,
    val callToActionUrl: String? = null,
    val logoUrl: String? = null,
    val isNew: Boolean? = null,
    val analyticsEventName: String? = null,
    val priority: Int? = null
)
