package nz.co.fenrevel.koru.questionsandanswers

import androidx.compose.runtime.State

import nz.co.fenrevel.koru.questionsandanswers.viewmodel.state.Message

/**
 * Posts answer text through the fragment's view model, passing the answer permission and reply
 * target as they stand at call time.
 */
internal suspend fun KoruQuestionsAndAnswersFragment.postAnswer(
  text: String,
  canAnswer: State<Boolean>,
  replyingTo: State<Message?>
) {
  viewModel.post(text, canAnswer.value, replyingTo.value)
}
