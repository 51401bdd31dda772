/*
 * Turns question counts into localized strings for the questions section, using the supplied
 * Context's string and plural resources.
 */
package nz.co.fenrevel.torvinex.questionsandanswers

import android.content.Context

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.torvinex.R

@Instrumented
class QuestionsAndAnswersResourceProvider(private val context: Context) {

    val unansweredQuestions: (Int) -> String
        get() = { unansweredQuestions -> context.getString(R.string.questions_section_unanswered_questions, unansweredQuestions) }

    /**
     * The count is passed twice: once to choose the plural form (for example, 1 versus 2) and once
     * as the format argument.
     */
    val questions: (Int) -> String
        get() = { questions -> context.resources.getQuantityString(R.plurals.questions_section_questions, questions, questions) }

    val askAQuestion: String get() = context.getString(R.string.questions_section_ask_a_question)
}
