/*
 * Immutable state of the questions step: the loaded application details, answers keyed by question
 * id, the ids of unanswered questions flagged by validation, and the pending proceed decision.
 */
package nz.co.fenrevel.jobs.apply.feature.questions

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.wrapper.model.jobs.ApplicationQuestionAnswer
import nz.co.fenrevel.wrapper.model.jobs.JobApplicationDetails

@Instrumented
data class QuestionState(
    val jobApplicationDetails: Async<JobApplicationDetails> = Async.Uninitialized,
    val answers: Map<String, ApplicationQuestionAnswer> = mutableMapOf(),
    val errors: List<String> = listOf(),
    val proceed: ProceedState = ProceedState.NONE
) : ChassisState
