/*
 * Singleton function object that reads the nullable emptyTitleResId from a
 * QuestionsAndAnswersState, for use as a state-to-Int? function.
 */
package nz.co.fenrevel.koru.questionsandanswers

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.koru.questionsandanswers.viewmodel.state.QuestionsAndAnswersState

@Instrumented
internal object EmptyTitleResIdGetter : Function1<QuestionsAndAnswersState, Int?> {

  public override fun invoke(state: QuestionsAndAnswersState) = state.emptyTitleResId
}
