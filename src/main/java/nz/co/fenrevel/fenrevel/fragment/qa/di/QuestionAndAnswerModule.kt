/*
 * Builds the navigation entry point that opens the question-and-answer list, binding the given
 * session manager into every start call.
 */
package nz.co.fenrevel.fenrevel.fragment.qa.di

import nz.co.fenrevel.qa.api.navigation.QuestionAndAnswerListFragmentStart
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.fragment.qa.QuestionAndAnswerListFragment

object QuestionAndAnswerModule {
    /**
     * The returned lambda forwards its four arguments unchanged and appends the captured
     * sessionManager, so callers never pass session state themselves.
     */
    fun provideQuestionAndAnswerFragmentStart(
        sessionManager: SessionManager
    ): QuestionAndAnswerListFragmentStart =
        QuestionAndAnswerListFragmentStart { context, listing, answer, showSnackBarOnError ->
            QuestionAndAnswerListFragment.start(
                context,
                listing,
                answer,
                showSnackBarOnError,
                sessionManager
            )
        }
}
