/*
 * View state that holds all render data: the members-only flag, the selected index, the donations
 * and the trade flag.
 */
package nz.co.fenrevel.fenrevel.feature.account.sellingoptions

data class DisplayContent(
    val authenticatedMembersOnlySelected: Boolean,
    val selectedDonationRecipientIndex: Int,
    val donations: List<Donation>,
    val inTrade: Boolean
) : SellingOptionsViewState()
