/*
 * Turns query data into a list of QAndA pairs, one per entry, building a Message for each question
 * or answer text that is present. Both messages share the entry's id. An entry whose id starts
 * with the temporary prefix marks its answer as loading, and marks its question as loading only
 * while it has no answer. Missing or blank asker usernames fall back to a default, and a
 * non-numeric asker id becomes 0.
 */
package nz.co.fenrevel.koru.questionsandanswers.viewmodel.state

import nz.co.fenrevel.koru.GetQuestionsAndAnswersQuery

class QuestionsAndAnswersMapper {

    fun mapQuestionsAndAnswers(data: GetQuestionsAndAnswersQuery.Data): List<QAndA> {
        // A null listing, section or list gives an empty result instead of null; for example,
        // listing == null returns emptyList().
        return data
            .listing
            ?.questionsAndAnswers
            ?.qAndAs
            .orEmpty()
            .map { qAndA ->
                QAndA(
                    question = qAndA.question?.let { question ->
                        Message(
                            message = question,
                            messageId = qAndA.id,
                            date = qAndA.askedAt,
                            isLoading = qAndA.id?.startsWith(TEMPORARY_COMMENT_ID) == true && qAndA.answer == null,
                            poster = qAndA.askerSummary?.username?.takeUnless { it.isBlank() } ?: DEFAULT_USERNAME,
                            posterID = qAndA.askerSummary?.id?.toIntOrNull() ?: 0
                        )
                    },
                    answer = qAndA.answer?.let { answer ->
                        Message(
                            message = answer,
                            messageId = qAndA.id,
                            date = qAndA.answeredAt,
                            isLoading = qAndA.id?.startsWith(TEMPORARY_COMMENT_ID) == true,
                            poster = if (qAndA.question.isNullOrEmpty()) {
                                // An answer whose entry has a null or empty question is labelled
                                // as a seller comment; otherwise its poster stays an empty string.
                                SELLER_USERNAME
                            } else {
                                ""
                            },
                            posterID = DEFAULT_POSTER
                        )
                    }
                )
            }
    }

    private companion object {
        private const val DEFAULT_POSTER = 0
        private const val SELLER_USERNAME = "Seller comment"
        private const val DEFAULT_USERNAME = "Example Market User"
        /**
         * Id prefix that switches on the loading flags in the mapping above.
         */
        private const val TEMPORARY_COMMENT_ID = "TEMPORARY_COMMENT_ID"
    }
}
