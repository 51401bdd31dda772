package nz.co.fenrevel.fenrevel.feature.offers.exchange.presentation

import nz.co.fenrevel.common.alertables.Alertable

/**
 * One-shot view events for the offer exchange screen. Being sealed, a `when` over these events can
 * be exhaustive, so adding a subtype forces every such `when` to handle it. The argument-free
 * events are singletons, so they compare equal to themselves, while the data classes compare by
 * their values, which means two alerts with an equal alertable are equal events.
 */
sealed class ExchangeViewEvent {
    /**
     * Alerts the user to something that occurred and
     * returns to previous screen
     */
    data class AlertAndAbort(val alertable: Alertable) : ExchangeViewEvent()
    /**
     * Alerts the user to something that occurred
     */
    data class ShowError(val alertable: Alertable) : ExchangeViewEvent()
    /**
     * Shows a progress indicator for when something is loading
     */
    object ShowLoading : ExchangeViewEvent()
    /**
     * Hides the progress indicator with [ShowLoading]
     */
    object HideLoading : ExchangeViewEvent()
    /**
     * Navigates to view the listing associated with the offer
     */
    object ViewListing : ExchangeViewEvent()
    /**
     * Shows a confirmation prompt with text surrounding the [offerId]
     * and [title] provided.
     */
    data class ShowAcceptConfirmation(
        val offerId: String,
        val title: String
    ) : ExchangeViewEvent()
    /**
     * Alerts the user to the fact that the offer has been declined
     */
    object OfferDeclined : ExchangeViewEvent()
    /**
     * Alerts the user to the fact that the offer has been accepted
     */
    object OfferAccepted : ExchangeViewEvent()
    /**
     * Alerts the user to the fact that a counter offer may be made
     * and shows how many are remaining.
     */
    data class MakeCounterOffer(val numRemainingOffers: Int) : ExchangeViewEvent()
    /**
     * Navigates to the background recheck flow for the offer
     */
    data class ShowBackgroundRecheckFlow(val offerId: String, val listingId: String) : ExchangeViewEvent()
}
