/*
 * Lists the question-and-answer actions sent as GA4 actions; ViewQuestions and AddComment reuse
 * strings from the seller action type but are separate constants.
 */
package nz.co.fenrevel.sellerhub.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.GA4Action

@Instrumented
enum class QuestionAndAnswerActionType(override val actionName: String) :
    GA4Action {
    ViewQuestions("view_questions"),
    FilterUnanswered("filter_unanswered"),
    FilterAnswered("filter_answered"),
    AnswerQuestion("answer_question"),
    AddComment("add_comment"),
}
