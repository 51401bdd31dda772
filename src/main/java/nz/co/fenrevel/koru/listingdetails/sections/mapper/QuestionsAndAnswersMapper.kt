/*
 * Builds the question-and-answer texts for a listing from strings supplied by
 * QuestionsAndAnswersResourceProvider.
 */
package nz.co.fenrevel.koru.listingdetails.sections.mapper

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingQuery
import nz.co.fenrevel.koru.listingdetails.model.isLive
import nz.co.fenrevel.torvinex.questionsandanswers.QuestionsAndAnswersResourceProvider

@Instrumented
public class QuestionsAndAnswersMapper(private val resourceProvider: QuestionsAndAnswersResourceProvider) {

    /**
     * Gives the ask-a-question label only while the listing is live, otherwise null.
     */
    public fun GetListingQuery.Listing.askAQuestion(): String? = resourceProvider.askAQuestion.takeIf { isLive() }

    public fun GetListingQuery.Listing.questions(): String {
        // Only entries with a non-blank answer count, and a null qAndAs list counts as 0.
        val answeredQuestionsCount = this.questionsAndAnswers.qAndAs?.count { !it.answer.isNullOrBlank() } ?: 0

        val unansweredCount = this.questionsAndAnswers.unansweredQAndAsCount.toInt()

        // The total passed here is answered plus unanswered. For example, 3 answered and 2
        // unanswered give questions(5) followed by unansweredQuestions(2), joined by a space. With
        // 0 unanswered, only the first text is returned.
        val questionText = resourceProvider.questions(answeredQuestionsCount + unansweredCount)
        val unansweredQuestionsText = resourceProvider.unansweredQuestions(unansweredCount)
        val unansweredText =
            if (unansweredCount <= 0) null else unansweredQuestionsText

        return listOfNotNull(questionText, unansweredText).joinToString(" ")
    }
}
