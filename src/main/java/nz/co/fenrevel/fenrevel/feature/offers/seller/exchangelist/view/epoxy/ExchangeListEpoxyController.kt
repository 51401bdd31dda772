/*
 * Turns each ExchangeListViewState into Epoxy models for the seller's offer list. A results state
 * adds one row per exchange, and OffersResourceResolver builds each row's text from the item's
 * price, status, counter-offer flag and expiry date. An empty state or an offline state adds a
 * single placeholder model. Init and refreshing states add no models, which leaves the list blank.
 * The same onClick is passed to every row unchanged.
 */
package nz.co.fenrevel.fenrevel.feature.offers.seller.exchangelist.view.epoxy

import android.content.Context

import com.airbnb.epoxy.TypedEpoxyController
import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.offers.OffersResourceResolver
import nz.co.fenrevel.fenrevel.feature.offers.common.view.epoxy.EmptyEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.offers.seller.exchangelist.presentation.EmptyViewState
import nz.co.fenrevel.fenrevel.feature.offers.seller.exchangelist.presentation.ExchangeListResults
import nz.co.fenrevel.fenrevel.feature.offers.seller.exchangelist.presentation.ExchangeListViewState
import nz.co.fenrevel.fenrevel.feature.offers.seller.exchangelist.presentation.InitViewState
import nz.co.fenrevel.fenrevel.feature.offers.seller.exchangelist.presentation.OfflineViewState
import nz.co.fenrevel.fenrevel.feature.offers.seller.exchangelist.presentation.RefreshingViewState
import nz.co.fenrevel.wrapper.model.Member

@Instrumented
/**
 * Populates the list of exchange items in the offer exchange list
 */
class ExchangeListEpoxyController(
    private val context: Context,
    private val onClick: (Member) -> Unit
) : TypedEpoxyController<ExchangeListViewState>() {

    override fun buildModels(viewState: ExchangeListViewState) {
        // Because its value is returned, this when must be exhaustive, so a new
        // ExchangeListViewState subtype needs its own branch here.
        return when (viewState) {
            is ExchangeListResults -> {
                // Each row's model id is its offerId, which Epoxy uses to match rows between
                // builds, so offerIds should be unique within one list.
                viewState.exchangeList.forEach { item ->
                    ExchangeItemEpoxyModel_()
                        .id(item.offerId)
                        .offerText(
                            OffersResourceResolver.getSellerExchangeItemText(
                                context = context,
                                formattedOfferPrice = item.formattedPrice,
                                offerStatus = item.offerStatus,
                                isCounterOffer = item.isCounterOffer
                            )
                        )
                        .expiresText(
                            OffersResourceResolver.getExpiresText(
                                context = context,
                                date = item.expireDate,
                                offerStatus = item.offerStatus
                            )
                        )
                        .isExpiringSoon(item.isExpiringSoon)
                        .buyerUsername(item.username)
                        .buyer(item.buyer)
                        .onClick(onClick)
                        .addTo(this)
                }
            }
            is EmptyViewState -> {
                EmptyEpoxyModel_().apply {
                    // The fixed ids "empty" and "offline" keep the two placeholders distinct, so
                    // switching between them is treated as a replacement rather than an update.
                    id("empty")
                    iconRes(R.drawable.empty_state_offers)
                    title(context.getString(R.string.offer_empty_title))
                    subtitle(context.getString(R.string.offer_empty_subtitle))
                }.addTo(this)
            }
            is OfflineViewState -> {
                EmptyEpoxyModel_().apply {
                    id("offline")
                    iconRes(R.drawable.empty_state_offline)
                    title(context.getString(R.string.empty_state_offline_title))
                    // TODO should the copy for the subheading be changed?
                    subtitle("")
                }.addTo(this)
            }
            is InitViewState, is RefreshingViewState -> {
            }
        }
    }
}
