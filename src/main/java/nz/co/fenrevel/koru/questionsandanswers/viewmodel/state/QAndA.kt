/*
 * Pairs an optional question with its optional answer and derives loading flags from both.
 */
package nz.co.fenrevel.koru.questionsandanswers.viewmodel.state

data class QAndA(
    val question: Message? = null,
    val answer: Message? = null
) {
    /**
     * A null message counts as not loading, so an empty pair is never loading.
     */
    val isLoading: Boolean = question?.isLoading == true || answer?.isLoading == true
    val isQuestionLoading: Boolean = question?.isLoading == true
    val isAnswerLoading: Boolean = answer?.isLoading == true
}
