/*
 * Holds display data for one actor's entry group: identity and photo, message lines, the
 * latest-offer card if this group has it, remaining-offers text and formatted time.
 */
package nz.co.fenrevel.fenrevel.feature.offers.exchange.presentation

import nz.co.fenrevel.fenrevel.feature.offers.common.presentation.OfferCardViewState

data class EntryGroupViewState(
    val memberId: String,
    val ownerNickname: String?,
    val memberPhoto: String?,
    val entryMessages: List<EntryMessage>,
    val latestOfferViewState: OfferCardViewState?,
    val remainingOffersText: String,
    val latestActionTime: String,
    val offersRemaining: Int
)
