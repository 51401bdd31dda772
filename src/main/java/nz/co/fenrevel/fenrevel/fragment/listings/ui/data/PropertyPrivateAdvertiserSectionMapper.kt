/*
 * Builds the private advertiser section from a listing's contact details and member. Blank phone
 * numbers and a blank contact time become null. The member's feedback data depends on a new-user
 * check: the member joined within the last 30 days and has no unique positive or negative ratings.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.ui.data

import java.util.Date
import java.util.concurrent.TimeUnit

import nz.co.fenrevel.property.listingdetails.seller.data.PrivateAdvertiserDetailsUiData
import nz.co.fenrevel.property.listingdetails.seller.data.PrivateAdvertiserSectionUiData
import nz.co.fenrevel.member.data.FeedbackUiData
import nz.co.fenrevel.fenrevel.util.nullIfBlank
import nz.co.fenrevel.wrapper.model.hasPhoneNumber
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.Member

/**
 * Maps the vertical specific listing details to be used in the private advertiser section
 */
object PropertyPrivateAdvertiserSectionMapper {

    /**
     * 30 days in milliseconds (2,592,000,000), so it can be compared directly with a difference of
     * epoch-millisecond timestamps.
     */
    private val NEW_USER_PERIOD_MILLIS: Long = TimeUnit.DAYS.toMillis(30)

    fun map(listing: Listing): PrivateAdvertiserSectionUiData {

        val phoneNumber = listing.contactDetails?.phoneNumber.nullIfBlank()
        val mobilePhoneNumber = listing.contactDetails?.mobilePhoneNumber.nullIfBlank()
        val bestContactTime = listing.contactDetails?.bestContactTime.nullIfBlank()
        // Null rather than false when contactDetails is absent.
        val hasPhoneNumber = listing.contactDetails?.hasPhoneNumber()
        val member = listing.member

        // A memberId that does not parse as an Int becomes 0. isExistingUser also needs at least
        // one feedback, so a new user is never reported as existing.
        return PrivateAdvertiserSectionUiData(
            advertiserDetailsUiData = PrivateAdvertiserDetailsUiData(
                memberProfilePhotoUrl = listing.memberProfile?.photo,
                uniqueMemberId = member.memberId.toIntOrNull() ?: 0,
                displayName = member.nickname,
                uiFeedbackData = FeedbackUiData(
                    feedbackPercent = member.memberFeedbackPercentage,
                    isExistingUser = !isNewUser(member) && member.feedbackCount > 0,
                    isAuthenticated = member.isAuthenticated,
                    totalFeedback = member.feedbackCount,
                    isNewUser = isNewUser(member),
                )
            ),
            phoneNumber = phoneNumber,
            bestTimeToCall = bestContactTime,
            hasPhoneNumber = hasPhoneNumber,
            mobilePhoneNumber = mobilePhoneNumber
        )
    }

    /**
     * Returns true if the member has not received any feedback for the first 30 days after joining
     */
    private fun isNewUser(member: Member): Boolean {
        val hasNoUniqueRatings = (
                member.uniquePositive +
                        member.uniqueNegative == 0
                )

        // A member with no join date is not treated as recently joined, so such a member is never
        // new.
        val isJoinDateLessThanOneMonthAgo = member.dateJoined?.let(::joinedLessThan30DaysAgo) ?: false

        return isJoinDateLessThanOneMonthAgo && hasNoUniqueRatings
    }

    private fun joinedLessThan30DaysAgo(dateJoined: Date): Boolean {
        // Example: a member who joined 10 days ago gives 864,000,000 ms, which is under the limit.
        // A future join date gives a negative difference and also counts as recent.
        return System.currentTimeMillis() - dateJoined.time < NEW_USER_PERIOD_MILLIS
    }
}
