/*
 * Function object bound to one QuestionsAndAnswersViewModel; each call forwards the given message
 * to that view model's setReplyTo, so it can be passed as a callback.
 */
package nz.co.fenrevel.koru.questionsandanswers

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.koru.questionsandanswers.viewmodel.QuestionsAndAnswersViewModel
import nz.co.fenrevel.koru.questionsandanswers.viewmodel.state.Message

@Instrumented
internal class SetReplyToReference(
  private val receiver: QuestionsAndAnswersViewModel
) : Function1<Message, Unit> {

  public override fun invoke(message: Message) = receiver.setReplyTo(message)
}
