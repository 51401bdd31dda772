/*
 * Singleton function object that returns the comment text held in a QuestionsAndAnswersState, for
 * use wherever a state-to-String function is expected.
 */
package nz.co.fenrevel.koru.questionsandanswers

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.koru.questionsandanswers.viewmodel.state.QuestionsAndAnswersState

@Instrumented
internal object CommentGetter : Function1<QuestionsAndAnswersState, String> {

  public override fun invoke(state: QuestionsAndAnswersState) = state.comment
}
