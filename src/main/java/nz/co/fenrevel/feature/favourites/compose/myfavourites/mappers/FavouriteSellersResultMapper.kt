/*
 * Builds UI rows for favourite sellers from each member's counts, join date and feedback figures.
 * The listing label comes from StringProvider and the frequency texts from the helper. isNewUser
 * decides both the new-user flag and, through it, the existing-user flag.
 */
package nz.co.fenrevel.feature.favourites.compose.myfavourites.mappers

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.favourites.compose.myfavourites.util.FavouritesMapperHelper
import nz.co.fenrevel.feature.favourites.compose.myfavourites.viewmodels.FavouriteSellerUIData
import nz.co.fenrevel.member.data.FeedbackUiData
import nz.co.fenrevel.wrapper.model.FavouriteSeller
import java.util.Date
import java.util.concurrent.TimeUnit

@Instrumented
class FavouriteSellersResultMapper(
        private val stringProvider: StringProvider,
        private val helper: FavouritesMapperHelper
) {

    fun List<FavouriteSeller>.toUiData(): List<FavouriteSellerUIData> {
        return this
            .map {
                // These hold the member's unique positive and unique negative counts, which are
                // passed on to isNewUser.
                val tranches = it.member.uniquePositive
                val details = it.member.uniqueNegative
                val isNewUser = isNewUser(tranches, details, it.member.dateJoined)

                FavouriteSellerUIData(
                        nickname = it.member.nickname,
                        listingText = stringProvider.getListingsLabel(it.currentListingCount.toIntOrNull()),
                        uiFeedBackUiData = FeedbackUiData(
                                feedbackPercent = it.member.memberFeedbackPercentage,
                                isExistingUser = !isNewUser && it.member.feedbackCount > 0,
                                isAuthenticated = it.member.isAuthenticated,
                                totalFeedback = it.member.feedbackCount,
                                isNewUser = isNewUser
                        ),
                        emailFrequencyText = helper.getEmailFrequencyText(it.emailOptions),
                        pushFrequencyText = helper.getPushFrequencyText(it.favouritePushFrequency),
                        favouriteId = it.favouriteId.orEmpty(),
                        memberId = it.member.memberId.orEmpty(),
                        emailFrequency = it.emailOptions?.toIntOrNull() ?: 0,
                        pushFrequency = it.favouritePushFrequency?.toIntOrNull() ?: 0,
                        favouriteOption = it.option.orEmpty()
                )
            }
    }

    /**
     * A member is new only when both hold: joined under 30 days ago and no unique feedback either
     * way. For example, joined 10 days ago with 0+0 is true, but with 3+0 it is false.
     */
    fun isNewUser(uniquePositive: Int, uniqueNegative: Int, dateJoined: Date): Boolean {
        val hasNoFeedback = uniquePositive + uniqueNegative == 0
        return dateJoined.joinedLessThan30DaysAgo() && hasNoFeedback
    }

    /**
     * The time since joining in milliseconds is compared with 30 days, which is 2,592,000,000 ms.
     * A join date in the future gives a negative gap and counts as recent.
     */
    private fun Date.joinedLessThan30DaysAgo(): Boolean =
            System.currentTimeMillis() - this.time < TimeUnit.DAYS.toMillis(30)
}
