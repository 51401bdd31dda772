/*
 * Sends selling-flow analytics events. Start, finish and redirect carry the listing state id and a
 * mode name. Step records each named step at most once between calls to start. Listing failures go
 * to both the analytics tracker and the instrumentation provider. The list of sent steps is the
 * only state, so start must run before the steps of a new flow are counted again.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation

import java.util.Locale

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.feature.categorytree.api.model.CategoryState
import nz.co.fenrevel.instrumentation.api.InstrumentationProvider
import nz.co.fenrevel.instrumentation.api.events.InstrumentationEvent
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.feature.sell.mp.domain.SellingMode
import nz.co.fenrevel.wrapper.model.listing.sell.SellingListing

class HHSellAnalytics(
    private val analytics: Analytics,
    private val instrumentationProvider: InstrumentationProvider
) {

    /**
     * Names of steps already tracked since the last start. A name stays here until start clears
     * it, so later step calls with that name send nothing.
     */
    private val sendEventList = mutableListOf<String>() //Helping to keep track of steps that have been sent

    fun start(sellingMode: SellingMode, isDraft: Boolean, listingStateId: String) {
        // Clearing here lets every step be reported again for the new flow.
        sendEventList.clear()
        analytics.track(Event.HhSell.Start(listingStateId, sellingMode.getModeName(isDraft)))
    }

    fun finish(
        sellingMode: SellingMode,
        isDraft: Boolean,
        listingStateId: String,
        sellingListing: SellingListing
    ) {
        analytics.track(
            Event.HhSell.Finish(
                listingStateId,
                sellingMode.getModeName(isDraft),
                sellingListing
            )
        )
    }

    fun redirect(
        sellingMode: SellingMode,
        isDraft: Boolean,
        listingStateId: String,
        mCat: String,
        areaOfBusiness: String
    ) {
        analytics.track(
            Event.HhSell.Redirect(
                listingStateId, sellingMode.getModeName(isDraft),
                mCat, areaOfBusiness
            )
        )
    }

    /**
     * A draft is reported as "draft" whatever its mode. Otherwise the enum name is lowercased with
     * Locale.ROOT, so SellingMode.LIST gives "list" whatever the device locale.
     */
    fun SellingMode.getModeName(isDraft: Boolean) =
        if (isDraft) "draft" else name.lowercase(Locale.ROOT)

    fun step(stepName: String, listingStateId: String){
        // The check uses the step name only, so the same step sent with a different listingStateId
        // is still skipped.
        if(!sendEventList.contains(stepName)){
            sendEventList.add(stepName)
            analytics.track(Event.HhSell.Step(listingStateId, stepName))
        }
    }

    internal fun listingScreenViewed(screen: ListingScreen, categoryState: CategoryState? = null) {
        analytics.track(Event.HhSell.StepViewed(screen.stepName, screen.step, categoryState))
    }

    internal fun listingScreenCompleted(screen: ListingScreen, categoryState: CategoryState?) {
        analytics.track(Event.HhSell.StepCompleted(screen.stepName, screen.step, categoryState))
    }

    fun listingFailed(
        memberId: String?,
        parentListingId: String?,
        sellingMode: SellingMode,
        reason: String?,
    ) {
        // The analytics event takes the SellingMode itself, while the instrumentation event gets
        // its name string.
        analytics.track(Event.SellProcess.ListFailure(memberId, parentListingId, sellingMode, reason))
        instrumentationProvider.track(
            InstrumentationEvent.SellProcess.ListFailure(
                memberId, parentListingId, sellingMode.name, reason
            )
        )
    }

    fun trackMarketplaceListingStarted(categoryState: CategoryState?, title: String?) =
        analytics.track(Event.MarketplaceListing.Started(categoryState, title))


}
