/*
 * Declares what a wizard question step needs: job application details streamed as Async states,
 * stored answers, and signals that complete, fail or fetch the next PageType.
 */
package nz.co.fenrevel.jobs.profile.legacy.ui

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.PageType
import nz.co.fenrevel.wrapper.model.jobs.ApplicationQuestionAnswer
import nz.co.fenrevel.wrapper.model.jobs.JobApplicationDetails

@Instrumented
interface QuestionApplicationHandler {

    val questions: Flow<Async<JobApplicationDetails>>
    fun completeNext(pageType: PageType)
    fun next(): Flow<PageType?>
    fun failNext()
    fun setAnswers(answers: List<ApplicationQuestionAnswer>)
    /**
     * Answers arrive through the callback rather than as a return value, and may be null.
     */
    fun getAnswers(result: ((List<ApplicationQuestionAnswer>?) -> Unit))
}
