package nz.co.fenrevel.fenrevel.feature.account.sellingoptions

/**
 * What the screen renders: either a loading state or the full content.
 */
sealed class SellingOptionsViewState

object Loading : SellingOptionsViewState()

data class DisplayContent(
    val authenticatedMembersOnlySelected: Boolean,
    val selectedDonationRecipient: Int,
    val donations: List<Donation>,
    val inTrade: Boolean
) : SellingOptionsViewState()
