/*
 * Singleton function object that reads the isReloading flag from a QuestionsAndAnswersState, for
 * use wherever a state-to-Boolean function is expected.
 */
package nz.co.fenrevel.koru.questionsandanswers

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.koru.questionsandanswers.viewmodel.state.QuestionsAndAnswersState

@Instrumented
internal object IsReloadingGetter : Function1<QuestionsAndAnswersState, Boolean> {

  public override fun invoke(state: QuestionsAndAnswersState) = state.isReloading
}
