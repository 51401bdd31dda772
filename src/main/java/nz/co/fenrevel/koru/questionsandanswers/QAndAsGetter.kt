/*
 * Singleton function object that reads the qAndAs Async value from a QuestionsAndAnswersState,
 * typed with a star projection so any payload type fits.
 */
package nz.co.fenrevel.koru.questionsandanswers

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.koru.questionsandanswers.viewmodel.state.QuestionsAndAnswersState

@Instrumented
internal object QAndAsGetter : Function1<QuestionsAndAnswersState, Async<*>> {

  public override fun invoke(state: QuestionsAndAnswersState) = state.qAndAs
}
