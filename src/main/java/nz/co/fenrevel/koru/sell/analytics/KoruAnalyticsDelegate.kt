/*
 * Turns sell flow callbacks into tracked events, sending flow milestones to the analytics tracker
 * and errors to the instrumentation provider. Every flow event carries the sell mode last passed
 * to setSellMode, so callers should set the mode before the entry event; until then Default is
 * used. Category changes suspend while the category id is resolved to a business line.
 */
package nz.co.fenrevel.koru.sell.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.instrumentation.api.InstrumentationProvider
import nz.co.fenrevel.koru.sell.viewmodel.Default
import nz.co.fenrevel.koru.sell.viewmodel.SellMode

@Instrumented
class KoruAnalyticsDelegate(
    private val categoryIdToAreaOfBusiness: CategoryIdToAreaOfBusiness,
    private val analytics: KoruSellAnalyticsTracker,
    private val instrumentationProvider: InstrumentationProvider
) : KoruSellAnalytics {

    /**
     * Shared mutable state read at each track call rather than captured when the flow starts, so
     * changing it partway through alters the events that follow.
     */
    private var sellMode: SellMode = Default

    override fun setSellMode(sellMode: SellMode) {
        this.sellMode = sellMode
    }

    override fun onKoruSellScreenView() {
        analytics.track(Screen.ScreenView.KoruSell)
    }

    override fun onKoruSellEntry() {
        analytics.track(
            KoruSellEvents.KoruListItem(
                action = KoruSellAction.Entry,
                processType = sellMode
            )
        )
    }

    /**
     * Emits an exit event only when the new category falls outside marketplace. For example, a
     * lookup returning "motors" becomes MOTORS and is tracked as MarketplaceCategoryExit(MOTORS),
     * while an unrecognised string maps to ROOT and is still tracked as an exit.
     */
    override suspend fun onKoruSellCategoryChange(targetCategoryId: Int) {
        val businessLineResponse = categoryIdToAreaOfBusiness.convert(targetCategoryId)
        val businessLine = KoruSellBusinessLine.create(businessLineResponse)

        if (businessLine != KoruSellBusinessLine.MARKETPLACE)
            analytics.track(
                KoruSellEvents.KoruListItem(
                    action = KoruSellAction.MarketplaceCategoryExit(businessLine),
                    processType = sellMode
                )
            )
    }

    /**
     * The only flow event here that carries a listing id, which later becomes the listing_id
     * parameter.
     */
    override fun onKoruSellComplete(listingId: String) {
        analytics.track(
            KoruSellEvents.KoruListItem(
                action = KoruSellAction.Complete,
                processType = sellMode,
                listingId = listingId
            )
        )
    }

    override fun onKoruSellCancel() {
        analytics.track(
            KoruSellEvents.KoruListItem(
                action = KoruSellAction.Cancel,
                processType = sellMode
            )
        )
    }

    override fun onKoruSellDraftSave() {
        analytics.track(
            KoruSellEvents.KoruListItem(
                action = KoruSellAction.Save,
                processType = sellMode
            )
        )
    }


    override fun onKoruSellDraftResume() {
        analytics.track(
            KoruSellEvents.KoruListItem(
                action = KoruSellAction.Resume,
                processType = sellMode
            )
        )
    }

    /**
     * Validation and completion failures bypass the analytics tracker and go to instrumentation
     * events instead.
     */
    override fun onKoruSellValidationError(message: String, type: String?) {
        instrumentationProvider.track(
            KoruSellInstrumentationEvent.ValidationError(
                message = message,
                type = type
            )
        )
    }

    override fun onKoruSellCompleteError(message: String) {
        instrumentationProvider.track(KoruSellInstrumentationEvent.SellCompleteError(message))
    }

    override fun onKoruSellDraftError(error: Throwable) {
        instrumentationProvider.recordError(
            message = "Failed to save draft",
            tag = "KoruSell",
            throwable = error,
            attributes = emptyMap()
        )
    }
}
