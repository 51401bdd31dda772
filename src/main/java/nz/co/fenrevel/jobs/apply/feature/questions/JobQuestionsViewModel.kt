/*
 * Holds the state of the screening-questions step and checks that every question has an answer.
 * The loaded application details and each yes/no answer are written into QuestionState. validate
 * then compares the details' screening questions with those answers and sets proceed to PROCEED or
 * STAY. resetProceed returns proceed to NONE before it runs its completion.
 */
package nz.co.fenrevel.jobs.apply.feature.questions

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.chassis.extensions.withState
import nz.co.fenrevel.jobs.apply.dependency.JobApplicationAnalyticsLogger
import nz.co.fenrevel.wrapper.model.jobs.ApplicationQuestionAnswer
import nz.co.fenrevel.wrapper.model.jobs.JobApplicationDetails

@Instrumented
class JobQuestionsViewModel(
    private val analyticsLogger: JobApplicationAnalyticsLogger
) :
    ChassisViewModel<QuestionState>(QuestionState()) {

    fun setJobApplicationDetails(jobApplicationDetails: Async<JobApplicationDetails>) = setState {
        copy(jobApplicationDetails = jobApplicationDetails)
    }

    fun setAnswer(questionId: String, answer: Boolean) = setState {
        // Copies the answers into a new map so the state never mutates the previous map; answering
        // the same id again replaces the earlier answer.
        copy(answers = answers.toMutableMap().also { map ->
            map.put(
                questionId,
                ApplicationQuestionAnswer(questionId, answer)
            )
        })
    }

    fun validate() = withState(this) { state ->
        val questions =
            state.jobApplicationDetails()?.applicationDetails?.screeningQuestionsDetails.orEmpty()
        // Starts from the previous errors, for example [a]; with questions a and b and only a
        // answered, the result is [b] and proceed becomes STAY.
        val errors = state.errors.toMutableList()
        // Unanswered questions are flagged as errors, answered ones are cleared
        questions.forEach { question ->
            if (state.answers[question.questionId] != null) errors.remove(question.questionId)
            else if (question.questionId !in errors) errors.add(question.questionId)
        }
        setState {
            if (errors.isEmpty()) {
                // The questions event is logged only on the path that sets PROCEED.
                analyticsLogger.sendQuestionsEvent()
                copy(errors = errors, proceed = ProceedState.PROCEED)
            } else {
                copy(errors = errors, proceed = ProceedState.STAY)
            }
        }
    }

    fun resetProceed(completion: () -> Unit) = withState {
        setState { copy(proceed = ProceedState.NONE) }
        completion()
    }
}
