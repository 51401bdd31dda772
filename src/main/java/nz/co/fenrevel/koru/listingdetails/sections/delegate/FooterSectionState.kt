/*
 * Pairs the listing's id with its view count for the footer.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.chassis.ChassisState

@Instrumented
data class FooterSectionState(val listingId: String, val viewCount: Int) : ChassisState
