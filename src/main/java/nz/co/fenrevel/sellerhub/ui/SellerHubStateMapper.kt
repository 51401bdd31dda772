/*
 * Turns an Async load result into the next SellerHubScreenState. On success it builds a WithData
 * state from the listing's status, price, performance counts and questions. On error it switches
 * to Error and logs the exception. Any other Async value returns the state passed in. Questions
 * are each mapped by mapToQuestionType, then split into an unanswered list and an
 * answered-or-comment list. Timestamps are formatted by two formatters kept as fields.
 */
package nz.co.fenrevel.sellerhub.ui

import android.util.Log
import com.newrelic.agent.android.instrumentation.Instrumented
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.sellerhub.data.SellerHubRepository
import nz.co.fenrevel.member.data.FeedbackUiData

@Instrumented
class SellerHubStateMapper(private val logger: Logger) {
    /**
     * Gives a localized medium date with a short time and is used only for the "Expires …" line.
     * ZoneId.systemDefault() is read once, when the mapper is built, so a later device zone change
     * is not picked up.
     */
    private val expiryDateTimeFormatter = DateTimeFormatter
        .ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT)
        .withZone(ZoneId.systemDefault())

    /**
     * For example, an Instant at 14:05 local time on 3 March prints as "Mar 3, 2:05 PM". The month
     * and AM/PM text follow the default locale, which ofPattern uses.
     */
    private val questionDateTimeFormatter = DateTimeFormatter
        .ofPattern("MMM d, h:mm a")
        .withZone(ZoneId.systemDefault())

    /**
     * Only the Success and Error branches build a new state. Every other Async case falls through
     * to else and leaves state as it was.
     */
    fun mapSellerHubData(
        state: SellerHubScreenState,
        result: Async<SellerHubRepository.SellerHubData>,
    ): SellerHubScreenState = when (result) {
        is Async.Success -> {
            // Each question is mapped once, up front, and both lists below filter this shared
            // result. Every question lands in exactly one list, in its original order.
            val allQuestions = result().questions.map(::mapToQuestionType)

            val withData = SellerHubScreenState.State.WithData(
                currentState = result().status.name,
                expiry = result().expirationDateTime?.let { "Expires " + expiryDateTimeFormatter.format(it) },
                photoUrl = result().photoUrl,
                title = result().title,
                subtitle = result().price.let { price ->
                    when (price) {
                        is SellerHubRepository.SellerHubData.Price.Classified -> {
                            // With no asking price the subtitle is null. The value is interpolated
                            // as is, while auction prices go through
                            // CurrencyFormatter.formatWithoutCents. Price subtypes other than
                            // these two also give null.
                            price.askingPrice?.let { "Asking price: $it" }
                        }
                        is SellerHubRepository.SellerHubData.Price.Auction -> {
                            "Starting bid: ${CurrencyFormatter.formatWithoutCents(price.startingBid)}"
                        }
                        else -> null
                    }
                },
                engagementTiles = result().performance.let {
                    // The tiles show Offers first, then Questions. Counts are turned into text
                    // with toString, so a zero count shows "0".
                    listOf(
                        SellerHubScreenState.State.EngagementTile(
                            type = SellerHubScreenState.State.EngagementTileType.Offers,
                            value = it.offerCount.toString(),
                            caption = "Offers",
                        ),
                        SellerHubScreenState.State.EngagementTile(
                            type = SellerHubScreenState.State.EngagementTileType.Questions,
                            value = it.questionCount.toString(),
                            caption = "Questions",
                        ),
                    )
                },
                performanceStats = result().performance.let {
                    // The stats show Views first, then Watchlisters.
                    listOf(
                        SellerHubScreenState.State.PerformanceStat(
                            caption = "Views",
                            value = it.viewCount.toString(),
                        ),
                        SellerHubScreenState.State.PerformanceStat(
                            caption = "Watchlisters",
                            value = it.watcherCount.toString(),
                        ),
                    )
                },
                listingActions = when (result().status) {
                    // This when is an expression over the status enum with no else branch, so
                    // adding a Status value will not compile until it gets a branch here.
                    SellerHubRepository.SellerHubData.Status.Listed -> listOf(
                        SellerHubScreenState.State.ListingAction.View,
                        SellerHubScreenState.State.ListingAction.Edit,
                        SellerHubScreenState.State.ListingAction.Withdraw,
                    )

                    // Expired and Withdrawn listings offer the same two actions.
                    SellerHubRepository.SellerHubData.Status.Expired -> listOf(
                        SellerHubScreenState.State.ListingAction.View,
                        SellerHubScreenState.State.ListingAction.Relist,
                    )

                    SellerHubRepository.SellerHubData.Status.Withdrawn -> listOf(
                        SellerHubScreenState.State.ListingAction.View,
                        SellerHubScreenState.State.ListingAction.Relist,
                    )
                },
                unansweredQuestions = allQuestions.filterIsInstance<SellerHubScreenState.State.QuestionType.UnansweredQuestion>(),
                answeredQuestions = allQuestions.filter { it is SellerHubScreenState.State.QuestionType.AnsweredQuestion || it is SellerHubScreenState.State.QuestionType.SellerComment },
            )

            // Passes withData as the first copy argument, so the state's other properties keep
            // their current values.
            state.copy(withData)
        }

        is Async.Error -> {
            // Any earlier WithData content is replaced by Error rather than kept. Logging happens
            // after the new state is built and does not change the state that is returned.
            val newState = state.copy(SellerHubScreenState.State.Error)
            logger.logException(Log.ERROR, "SellerHubStateMapper", "Failed to load seller hub data", result.error)
            newState
        }

        else -> state
    }

    /**
     * Branch order decides the type. isSellerComment is tested first, so a seller comment is never
     * treated as a question. A question counts as answered only when both answer and
     * answerDateTime are non-null; an answer without a timestamp is shown as unanswered. Both
     * question types hard-code feedbackPercent as 0.0 and take only the feedback count from the
     * member.
     */
    private fun mapToQuestionType(question: SellerHubRepository.SellerHubData.Question): SellerHubScreenState.State.QuestionType {
        return when {
            question.isSellerComment -> SellerHubScreenState.State.QuestionType.SellerComment(
                id = question.id,
                commentText = question.comment,
                commentedDateTime = formatQuestionTimestamp(question.commentDateTime),
            )

            // The null checks smart-cast answer and answerDateTime, which lets them be passed on
            // as non-null below.
            question.answer != null && question.answerDateTime != null -> SellerHubScreenState.State.QuestionType.AnsweredQuestion(
                id = question.id,
                memberNickname = question.member.nickname,
                memberPhotoUrl = question.member.photoUrl,
                memberId = question.member.id,
                feedbackData = FeedbackUiData(
                    feedbackPercent = 0.0,
                    isExistingUser = true,
                    isAuthenticated = false,
                    totalFeedback = question.member.feedbackCount,
                    isNewUser = false,
                ),
                questionText = question.comment,
                askedDateTime = formatQuestionTimestamp(question.commentDateTime),
                answer = question.answer,
                answeredDateTime = formatQuestionTimestamp(question.answerDateTime),
            )

            else -> SellerHubScreenState.State.QuestionType.UnansweredQuestion(
                id = question.id,
                memberNickname = question.member.nickname,
                memberPhotoUrl = question.member.photoUrl,
                memberId = question.member.id,
                feedbackData = FeedbackUiData(
                    feedbackPercent = 0.0,
                    isExistingUser = true,
                    isAuthenticated = false,
                    totalFeedback = question.member.feedbackCount,
                    isNewUser = false,
                ),
                questionText = question.comment,
                askedDateTime = formatQuestionTimestamp(question.commentDateTime),
            )
        }
    }

    /**
     * Formats the asked, answered and commented times. Expiry uses the other formatter.
     */
    private fun formatQuestionTimestamp(dateTime: Instant): String = questionDateTimeFormatter.format(dateTime)
}
