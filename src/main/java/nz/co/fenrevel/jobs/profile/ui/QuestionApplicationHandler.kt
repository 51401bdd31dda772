/*
 * Declares what a question step of the application wizard needs: the application details as a
 * flow, a flow of next pages, and a way to store and read answers.
 */
package nz.co.fenrevel.jobs.profile.ui

import kotlinx.coroutines.flow.Flow
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.jobs.profile.feature.wizard.PageType
import nz.co.fenrevel.wrapper.model.jobs.ApplicationQuestionAnswer
import nz.co.fenrevel.wrapper.model.jobs.JobApplicationDetails

interface QuestionApplicationHandler {

    val questions: Flow<Async<JobApplicationDetails>>
    fun next(): Flow<PageType>

    fun setAnswers(answers: List<ApplicationQuestionAnswer>)

    /**
     * Answers come back through the callback rather than as a return value, and the list passed in
     * may be null.
     */
    fun getAnswers(result: (List<ApplicationQuestionAnswer>?) -> Unit)

    fun completeNext(pageType: PageType)
    fun failNext()
}
