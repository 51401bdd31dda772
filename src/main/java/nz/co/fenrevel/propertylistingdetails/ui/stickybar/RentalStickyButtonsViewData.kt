/*
 * Holds the sticky bar's enquiry CTA and an optional secondary CTA.
 */
package nz.co.fenrevel.propertylistingdetails.ui.stickybar

import com.newrelic.agent.android.instrumentation.Instrumented

@Deprecated("")
@Instrumented
data class RentalStickyButtonsViewData(
    val enquireCta: Cta,
    val secondaryCTA: Cta?
)
