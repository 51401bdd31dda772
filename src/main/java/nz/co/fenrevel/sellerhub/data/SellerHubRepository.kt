/*
 * Fetches a listing's seller dashboard from SellerHubDataSource and converts the API response into
 * the repository's own SellerHubData model. getSellerHubData makes one data-source call and passes
 * the result to a private mapping extension. The mapping copies fields across, translates the API
 * status and listing-detail types into nested model types, and converts kotlin.time instants to
 * java.time.Instant.
 */
package nz.co.fenrevel.sellerhub.data

import kotlin.time.toJavaInstant
import nz.co.fenrevel.sellerhub.data.api.AuctionDetails
import nz.co.fenrevel.sellerhub.data.api.ClassifiedDetails
import nz.co.fenrevel.sellerhub.data.api.ListingStatus
import nz.co.fenrevel.sellerhub.data.api.SellerHubDashboardResponse

class SellerHubRepository(
    private val dataSource: SellerHubDataSource
) {

    /**
     * Suspends for the single data-source call, then maps the response. Errors from the data
     * source are not caught here, so they propagate to the caller.
     */
    suspend fun getSellerHubData(listingId: String): SellerHubData {
        val result = dataSource.getDashboard(listingId)
        return result.toBusinessObject()
    }

    /**
     * Builds the model from the response's listingDetails, performance and questions. Nullable
     * dates stay null rather than getting a default.
     */
    private fun SellerHubDashboardResponse.toBusinessObject(): SellerHubData = SellerHubData(
        photoUrl = listingDetails.coverImageUrl,
        title = listingDetails.title,
        status = when (listingDetails.status) {
            // This when has no else branch, so adding a ListingStatus value causes a compile error
            // here until it is mapped.
            ListingStatus.Listed -> SellerHubData.Status.Listed
            ListingStatus.Expired -> SellerHubData.Status.Expired
            ListingStatus.Withdrawn -> SellerHubData.Status.Withdrawn
        },
        expirationDateTime = listingDetails.expirationDateTime?.toJavaInstant(),
        price = when (val details = listingDetails) {
            is AuctionDetails -> {
                SellerHubData.Price.Auction(startingBid = details.startingBid)
            }
            is ClassifiedDetails -> {
                SellerHubData.Price.Classified(askingPrice = details.askingPrice)
            }
        },
        performance = SellerHubData.Performance(
            offerCount = performance.offerCount,
            viewCount = performance.viewCount,
            questionCount = performance.questionCount,
            watcherCount = performance.watcherCount
        ),
        questions = questions.map { question ->
            SellerHubData.Question(
                id = question.id,
                comment = question.comment,
                commentDateTime = question.commentDateTime.toJavaInstant(),
                answer = question.answer,
                answerDateTime = question.answerDateTime?.toJavaInstant(),
                isSellerComment = question.isSellerComment,
                member = SellerHubData.QuestionMember(
                    id = question.member.id,
                    nickname = question.member.nickname,
                    photoUrl = question.member.photoUrl,
                    feedbackCount = question.member.feedbackCount
                )
            )
        }
    )

    /**
     * Holds the dashboard in its own types, so callers do not depend on the API response classes.
     */
    data class SellerHubData(
        val photoUrl: String?,
        val title: String,
        val status: Status,
        val expirationDateTime: java.time.Instant?,
        val price: Price?,
        val performance: Performance,
        val questions: List<Question>
    ) {
        enum class Status { Listed, Expired, Withdrawn }

        // Being sealed, Price lets consumers write an exhaustive when over Auction and Classified.
        sealed interface Price {
            data class Auction(val startingBid: Double) : Price
            /**
             * askingPrice stays a nullable String, unlike Auction's numeric startingBid.
             */
            data class Classified(val askingPrice: String?) : Price
        }

        data class Performance(
            val offerCount: Int,
            val viewCount: Int,
            val questionCount: Int,
            val watcherCount: Int
        )

        data class Question(
            val id: Long,
            val comment: String,
            val commentDateTime: java.time.Instant,
            val answer: String?,
            val answerDateTime: java.time.Instant?,
            val isSellerComment: Boolean,
            val member: QuestionMember
        )

        data class QuestionMember(
            val id: Long,
            val nickname: String,
            val photoUrl: String?,
            val feedbackCount: Int
        )
    }
}
