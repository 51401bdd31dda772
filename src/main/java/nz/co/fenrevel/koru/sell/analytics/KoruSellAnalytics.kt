/*
 * Lists the callbacks the sell flow raises for analytics and error reporting, plus setSellMode,
 * which tags the events that follow.
 */
package nz.co.fenrevel.koru.sell.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.sell.viewmodel.SellMode

@Instrumented
interface KoruSellAnalytics {

    fun setSellMode(sellMode: SellMode)

    fun onKoruSellScreenView()

    fun onKoruSellEntry()

    /**
     * Suspends because the category may have to be resolved before anything is tracked.
     */
    suspend fun onKoruSellCategoryChange(targetCategoryId: Int)

    fun onKoruSellComplete(listingId: String)

    fun onKoruSellCancel()

    fun onKoruSellDraftSave()

    fun onKoruSellDraftResume()

    fun onKoruSellValidationError(message: String, type: String? = null)

    fun onKoruSellCompleteError(message: String)

    fun onKoruSellDraftError(error: Throwable)
}
