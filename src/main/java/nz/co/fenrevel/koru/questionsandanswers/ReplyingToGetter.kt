/*
 * Singleton function object that returns the Message held as replyingTo in a
 * QuestionsAndAnswersState, which may be null, for use as a state-to-Message? function.
 */
package nz.co.fenrevel.koru.questionsandanswers

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.koru.questionsandanswers.viewmodel.state.Message
import nz.co.fenrevel.koru.questionsandanswers.viewmodel.state.QuestionsAndAnswersState

@Instrumented
internal object ReplyingToGetter : Function1<QuestionsAndAnswersState, Message?> {

  public override fun invoke(state: QuestionsAndAnswersState) = state.replyingTo
}
