/*
 * Shows the make-an-offer block of the listing detail screen by passing a BuyOffersViewProps to a
 * BuyOffersViewHolder. newInstance supplies the listener and config helper, and the caller may
 * store the buyer's offer state with setOffersViewState. updateView then builds the props from the
 * listing, that stored state and the helper's marketplace and motors checks. A newly set offer
 * state is drawn only on the next updateView call.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.buy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import nz.co.fenrevel.listingrepository.data.AdditionalInfo
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.databinding.CellListingDetailsMakeOfferSectionBinding
import nz.co.fenrevel.fenrevel.feature.offers.listing.ListingOfferViewState
import nz.co.fenrevel.fenrevel.feature.offers.listing.view.BuyOffersViewHolder
import nz.co.fenrevel.fenrevel.feature.offers.listing.view.BuyOffersViewProps
import nz.co.fenrevel.fenrevel.fragment.listings.sections.util.SectionUpdateable
import nz.co.fenrevel.wrapper.model.Listing

class MakeAnOfferSection private constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), SectionUpdateable {

    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0, 0)

    private val binding = CellListingDetailsMakeOfferSectionBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Assigned in init rather than at declaration. Because binding is declared above it, the
     * layout is already inflated when the holder is created.
     */
    private var buyOffersViewHolder: BuyOffersViewHolder
    private lateinit var actionsListener: BuyActionsListener
    private lateinit var configHelper: MakeOfferConfigHelper
    private lateinit var fenrevelSessionManager: SessionManager
    private lateinit var appConfig: RemoteConfig
    /**
     * Null until setOffersViewState is called. A null state is passed to the holder unchanged and
     * gives a null offerId on click.
     */
    private var offersViewState: ListingOfferViewState.BuyerOfferViewState? = null

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        buyOffersViewHolder = BuyOffersViewHolder(binding)
    }

    /**
     * Only stores the state. Nothing is redrawn until updateView runs again.
     */
    fun setOffersViewState(buyerOfferViewState: ListingOfferViewState.BuyerOfferViewState?) {
        this.offersViewState = buyerOfferViewState
    }

    override fun updateView(listing: Listing, additionalInfo: AdditionalInfo?) {
        // Needs configHelper from newInstance, or it throws UninitializedPropertyAccessException.
        // The click lambda reads offersViewState at click time, so its offerId can be newer than
        // the offerState bound here.
        buyOffersViewHolder.bind(
            BuyOffersViewProps(
                makeOfferClicked = { actionsListener.makeOfferClicked(listing, offersViewState?.offerId) },
                offerState = offersViewState,
                isMakeOfferAvailable = configHelper.isMakeAnOfferAllowedMarketplace(listing),
                isMakeAnOfferAvailableMotorsListing = configHelper.isMakeAnOfferAllowedMotors(listing)
            )
        )
    }

    companion object {

        @JvmStatic
        fun newInstance(
            context: Context,
            buyActionsListener: BuyActionsListener,
            makeOfferConfigHelper: MakeOfferConfigHelper,
            remoteConfig: RemoteConfig,
            sessionManager: SessionManager
        ): MakeAnOfferSection {
            // All lateinit dependencies are filled here; appConfig and fenrevelSessionManager are
            // not read by the code in this class.
            return MakeAnOfferSection(context, null).apply {
                actionsListener = buyActionsListener
                configHelper = makeOfferConfigHelper
                appConfig = remoteConfig
                fenrevelSessionManager = sessionManager
            }
        }
    }
}
