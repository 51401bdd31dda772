/*
 * Builds the title and subtitle text for a listing's questions-and-answers section from its
 * question counts and closed state, using resource-provider strings.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.questionsandanswers

import javax.inject.Inject
import nz.co.fenrevel.torvinex.questionsandanswers.QuestionsAndAnswersResourceProvider
import nz.co.fenrevel.fenrevel.util.ListingUtil
import nz.co.fenrevel.wrapper.model.Listing

class QuestionsAndAnswersMapper @Inject constructor(
    private val resourceProvider: QuestionsAndAnswersResourceProvider,
) {

    /**
     * A listing without a questions object counts as zero total and zero unanswered.
     */
    fun questions(listing: Listing): String {
        val totalQuestions = listing.questions?.totalCount ?: 0
        val unansweredQuestions = listing.questions?.unansweredQuestionCount ?: 0

        val totalQuestionsText = resourceProvider.questions(totalQuestions)
        val unansweredQuestionsText = resourceProvider.unansweredQuestions(unansweredQuestions)

        // The unanswered part is added only when it is positive. For example, 5 total and 2
        // unanswered joins both texts with a space, while 5 total and 0 unanswered gives the total
        // text alone.
        return listOfNotNull(
            totalQuestionsText,
            if (unansweredQuestions <= 0) null else unansweredQuestionsText
        ).joinToString(" ")
    }

    /**
     * Returns null for closed listings, so no prompt to ask is offered there.
     */
    fun askAQuestion(listing: Listing): String? {
        val askAQuestion = resourceProvider.askAQuestion
        return if (ListingUtil.hasClosed(listing)) null else askAQuestion
    }
}
