/*
 * Holds the mapped notices for the notice section; empty when the listing carries none.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.chassis.ChassisState

@Instrumented
data class NoticeSectionState(
    val notices: List<NoticeUiData>,
) : ChassisState
