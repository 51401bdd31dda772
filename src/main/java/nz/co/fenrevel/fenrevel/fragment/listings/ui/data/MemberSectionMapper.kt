package nz.co.fenrevel.fenrevel.fragment.listings.ui.data

import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Date
import java.util.concurrent.TimeUnit
import nz.co.fenrevel.member.data.CharityUiData
import nz.co.fenrevel.member.data.MemberDetailsUiData
import nz.co.fenrevel.member.data.MemberSectionUiData
import nz.co.fenrevel.shared.date.DateFormatter
import nz.co.fenrevel.member.data.FeedbackUiData
import nz.co.fenrevel.fenrevel.util.nullIfBlank
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.Member

/**
 * This is 30 × 86,400,000 = 2,592,000,000 ms.
 */
val NEW_USER_PERIOD_MILLIS = TimeUnit.DAYS.toMillis(30) // days in milis

@Instrumented
object MemberSectionMapper {

    // A member is new only with zero unique feedback and a join under 30 days old. For example,
    // 0+0 feedback joined 10 days ago gives true, joined 40 days ago gives false, and a null
    // dateJoined gives false.
    fun Member.isNewUser(): Boolean {
        val hasNoFeedback =
            uniquePositive + uniqueNegative == 0
        val isNewMember = dateJoined?.joinedLessThan30DaysAgo() == true
        return hasNoFeedback && isNewMember
    }

    // A join date in the future gives a negative difference, so it counts as recent.
    private fun Date.joinedLessThan30DaysAgo() =
        System.currentTimeMillis() - time < NEW_USER_PERIOD_MILLIS

    fun map(listing: Listing): MemberSectionUiData {
        val contactDetails = listing.contactDetails
        val phoneNumber = contactDetails?.phoneNumber.nullIfBlank()
        val mobilePhoneNumber = contactDetails?.mobilePhoneNumber.nullIfBlank()
        val bestContactTime = contactDetails?.bestContactTime.nullIfBlank()
        val website = contactDetails?.website.nullIfBlank()
        val charitySection = listing.donationRecipient?.let { donationRecipient ->
            // We don't want to show an empty section
            donationRecipient.description
                ?.takeIf { it.isNotBlank() }
                ?.let {
                    CharityUiData(
                        description = it,
                        imageSource = donationRecipient.imageSource,
                        darkModeImageSource = donationRecipient.darkModeImageSource,
                        tagline = donationRecipient.tagline
                    )
                }
        }

        val member = listing.member
        val memberProfile = listing.memberProfile

        val isClassified = listing.isClassified
        // A memberId that does not parse as an Int becomes 0. isExistingUser is true only for a
        // member who is not new and has feedbackCount above 0.
        val memberDetails = MemberDetailsUiData(
            photoUrl = memberProfile?.photo,
            memberId = member.memberId.toIntOrNull() ?: 0,
            nickname = member.nickname,
            isInTrade = member.isInTrade,
            memberSince = DateFormatter.format(member.dateJoined, "MMMM yyyy"),
            suburb = member.suburb,
            region = member.region,
            isAddressVerified = member.isAddressVerified,
            isTopSeller = member.isTopSeller,
            feedback = FeedbackUiData(
                feedbackPercent = member.memberFeedbackPercentage,
                isExistingUser = !member.isNewUser() && member.feedbackCount > 0,
                isAuthenticated = member.isAuthenticated,
                totalFeedback = member.feedbackCount,
                isNewUser = member.isNewUser(),
            )
        )
        // The arguments are positional, so their order must follow MemberSectionUiData's
        // parameters. Note that bestContactTime sits between phoneNumber and mobilePhoneNumber.
        return MemberSectionUiData(
            memberDetails,
            isClassified,
            phoneNumber,
            bestContactTime,
            mobilePhoneNumber,
            website,
            charitySection
        )
    }
}
