/*
 * Wraps the UI values: questions text is always present, while callToAction is nullable, so a
 * state may lack one.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.chassis.ChassisState

@Instrumented
data class QuestionsAndAnswersSectionState(
    val uiState : UiState
) : ChassisState {

    data class UiState(
        val questions : String,
        val callToAction: String?
    )
}
