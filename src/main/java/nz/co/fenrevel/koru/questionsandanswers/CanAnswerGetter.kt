/*
 * Singleton function object that reads the canAnswer flag from a QuestionsAndAnswersState, for use
 * wherever a state-to-Boolean function is expected.
 */
package nz.co.fenrevel.koru.questionsandanswers

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.koru.questionsandanswers.viewmodel.state.QuestionsAndAnswersState

@Instrumented
internal object CanAnswerGetter : Function1<QuestionsAndAnswersState, Boolean> {

  public override fun invoke(state: QuestionsAndAnswersState) = state.canAnswer
}
