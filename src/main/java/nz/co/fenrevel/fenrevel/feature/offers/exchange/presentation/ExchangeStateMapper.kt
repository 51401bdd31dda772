/*
 * Turns a domain ExchangeState into the screen's ExchangeViewState. When offline, it returns a
 * view with only a title; otherwise the final entry of the final group decides whether topCard or
 * buttonBar is built. Both are read while each entry group is mapped, so they are computed first.
 * The viewer's role, buyer or seller, steers the card actions, the bar action and the party shown
 * in the toolbar.
 */
package nz.co.fenrevel.fenrevel.feature.offers.exchange.presentation

import java.util.concurrent.TimeUnit

import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.shared.date.DateFormatter
import nz.co.fenrevel.shared.date.DateUtil
import nz.co.fenrevel.fenrevel.feature.offers.common.presentation.OfferCardViewState
import nz.co.fenrevel.fenrevel.feature.offers.exchange.domain.Entry
import nz.co.fenrevel.fenrevel.feature.offers.exchange.domain.ExchangeState
import nz.co.fenrevel.fenrevel.feature.offers.exchange.presentation.BottomBarAction.EMAIL_SELLER
import nz.co.fenrevel.fenrevel.feature.offers.exchange.presentation.BottomBarAction.MAKE_COUNTER_OFFER
import nz.co.fenrevel.fenrevel.feature.offers.exchange.presentation.BottomBarAction.MAKE_OFFER
import nz.co.fenrevel.fenrevel.feature.offers.exchange.presentation.BottomBarAction.PLACE_BID
import nz.co.fenrevel.fenrevel.feature.offers.exchange.view.ExchangeViewResourceProvider

/**
 * Usable anywhere an (ExchangeState) -> ExchangeViewState function is expected.
 */
class ExchangeStateMapper(
    private val viewResourceProvider: ExchangeViewResourceProvider
) : (ExchangeState) -> ExchangeViewState {
    override fun invoke(exchangeState: ExchangeState): ExchangeViewState {
        if (exchangeState.isOffline) {
            return ExchangeViewState.OfflineViewState(viewResourceProvider.offlineTitle)
        }

        // Example: a max of 5 and a count of 3 give 2; if the count exceeds the max, the value
        // goes negative and is passed on unchanged.
        val remainingOffers = exchangeState.maxOffersAllowed - exchangeState.buyerOffersCount

        // These are set only by the branch below, and are read later by the group mapping and the
        // result.
        var topCard: OfferCardViewState? = null
        var buttonBar: BottomBarViewState? = null

        if (exchangeState.entryGroups.isNotEmpty()) {
            // Only the final group's final entry is inspected; last() throws if that group has no
            // entries.
            with(exchangeState.entryGroups.last()) {
                val currentEntry = getEntries().last()
                // Offered gives a card only; Accepted gives nothing; Expired gives a bar for the
                // buyer; other entries give a bar for the buyer, or for the seller when the final
                // group is not the buyer's.
                when (currentEntry) {
                    is Entry.Offered -> topCard = mapCardViewState(
                        currentEntry.offerData,
                        isBuyerEntryGroup,
                        exchangeState.isBuyerLoggedIn
                    )
                    is Entry.Accepted -> {
                        // Do nothing as no card or buttons shown if last entry is an accepted offer
                    }
                    is Entry.Expired -> if (exchangeState.isBuyerLoggedIn) {
                        buttonBar = mapBottomBarViewState(
                            remainingOffers,
                            exchangeState.isBuyerLoggedIn,
                            exchangeState.isClassified
                        )
                    }
                    else -> if (exchangeState.isBuyerLoggedIn) {
                        buttonBar = mapBottomBarViewState(
                            remainingOffers,
                            exchangeState.isBuyerLoggedIn,
                            exchangeState.isClassified
                        )
                    } else if (!isBuyerEntryGroup) {
                        buttonBar = mapBottomBarViewState(
                            remainingOffers,
                            exchangeState.isBuyerLoggedIn,
                            exchangeState.isClassified
                        )
                    }
                }
            }
        }

        val entryGroups = exchangeState.entryGroups.map { entryGroup ->
            val entryMessages = entryGroup.getEntries().filter { !it.entryData.isLatestOffer || it !is Entry.Offered }.map {
                viewResourceProvider.getActionMessage(
                    it,
                    exchangeState.isBuyerLoggedIn,
                    entryGroup.isBuyerEntryGroup
                )
            }

            val lastEntry = entryGroup.getEntries().last()
            val entryData = lastEntry.entryData

            // Any group whose last entry is flagged latest gets the same topCard, which is null
            // when the final entry was not an Offered.
            val latestOfferViewState = if (entryData.isLatestOffer) {
                topCard
            } else {
                null
            }

            EntryGroupViewState(
                entryGroup.actor.memberId,
                entryGroup.actor.nickname,
                entryGroup.actor.photo,
                entryMessages,
                latestOfferViewState,
                if (buttonBar == null && entryData.isLatestOffer && lastEntry !is Entry.Accepted) {
                    viewResourceProvider.getRemainingText(
                        remainingOffers,
                        exchangeState.isBuyerLoggedIn
                    )
                } else {
                    ""
                },
                DateFormatter.format(entryData.date, "dd MMM, h:mma"),
                remainingOffers
            )
        }

        // True only when the very last entry is a failed-background-check decline; lastOrNull
        // keeps an empty exchange at false.
        val isMessageWarningVisible = exchangeState.entryGroups.lastOrNull()?.getEntries()?.lastOrNull() is Entry.DeclinedDueToFailedBackgroundCheck
        // The toolbar names the other party: the seller for a logged-in buyer, the buyer
        // otherwise.
        return ExchangeViewState.EntriesLoadedViewState(
            viewResourceProvider.getHeader(exchangeState.listingTitle),
            entryGroups,
            buttonBar,
            ToolbarViewState(if (exchangeState.isBuyerLoggedIn) exchangeState.seller else exchangeState.buyer),
            isMessageWarningVisible
        )
    }

    private fun mapCardViewState(
        entryData: Entry.Data,
        isBuyerEntryGroup: Boolean,
        isBuyerLoggedIn: Boolean
    ): OfferCardViewState {
        // At most one is true: buyer actions when the buyer views another party's group, seller
        // actions when the seller views the buyer's group.
        val showBuyerActions = isBuyerActionsAvailable(isBuyerEntryGroup, isBuyerLoggedIn)
        val showSellerActions = isSellerActionsAvailable(isBuyerEntryGroup, isBuyerLoggedIn)

        // Expiring-soon uses a one-hour window, and a missing shipping method is passed as an
        // empty string.
        return OfferCardViewState(
            offerId = entryData.offerId,
            priceText = CurrencyFormatter.format(entryData.price),
            paymentText = viewResourceProvider.getPaymentOption(entryData.payment),
            shippingText = viewResourceProvider.getShippingText(
                entryData.shipping,
                entryData.shippingPrice,
                entryData.shippingMethod ?: ""
            ),
            expiresText = viewResourceProvider.getExpiresText(entryData.expireDate),
            isExpiringSoon = DateUtil.isExpiringSoon(
                entryData.expireDate,
                TimeUnit.HOURS.toMillis(1)
            ),
            hasBuyerActions = showBuyerActions,
            hasSellerActions = showSellerActions,
            isCounterOffer = entryData.isCounterOffer,
            backgroundRecheckEligibility = entryData.backgroundRecheckEligibilityType,
            acceptConfirmationDialogText = viewResourceProvider.getAcceptConfirmationDialogText(
                entryData.price,
                entryData.isCounterOffer
            ),
            offerBuyerFeeLine = entryData.offerBuyerFeeLine
        )
    }

    private fun mapBottomBarViewState(
        numRemainingOffers: Int,
        isBuyerLoggedIn: Boolean,
        isClassified: Boolean
    ) =
        BottomBarViewState(
            viewResourceProvider.getButtonBarRemainingText(numRemainingOffers, isBuyerLoggedIn),
            viewResourceProvider.getMakeOfferText(numRemainingOffers, isBuyerLoggedIn, isClassified),
            getBottomBarAction(numRemainingOffers, isBuyerLoggedIn, isClassified),
            numRemainingOffers
        )

    private fun getBottomBarAction(
        numRemainingOffers: Int,
        isBuyerLoggedIn: Boolean,
        isClassified: Boolean
    ) =
        when {
            // Order matters: the seller gets a counter offer whatever the count, before any count
            // check runs.
            !isBuyerLoggedIn -> MAKE_COUNTER_OFFER
            numRemainingOffers == 1 -> MAKE_OFFER
            // Example: a max of 3 and a count of 3 give 0, so a classified listing emails the
            // seller and any other listing places a bid; a negative count falls through to
            // MAKE_OFFER.
            numRemainingOffers == 0 && isClassified -> EMAIL_SELLER
            numRemainingOffers == 0 -> PLACE_BID
            else -> MAKE_OFFER
        }

    private fun isBuyerActionsAvailable(isBuyerAction: Boolean, isBuyerLoggedIn: Boolean) =
        isBuyerLoggedIn && !isBuyerAction

    private fun isSellerActionsAvailable(isBuyerAction: Boolean, isBuyerLoggedIn: Boolean) =
        !isBuyerLoggedIn && isBuyerAction
}
