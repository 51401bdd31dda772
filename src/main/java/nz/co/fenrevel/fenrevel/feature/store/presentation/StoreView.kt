/*
 * Declares the store screen's view contract: progress bar visibility, favourite and swipe-refresh
 * setup keyed by member ID, and content updates that take the same three values
 * StoreEpoxyController builds from.
 */
package nz.co.fenrevel.fenrevel.feature.store.presentation

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.feature.store.domain.StoreState

@Instrumented
interface StoreView {

    fun showProgressBar()

    fun hideProgressBar()

    fun configureAddFavouriteAction(memberId: Int)

    fun configureSwipeRefresh(memberId: Int)

    /**
     * @param isLoading state whether a list update is in progress
     */
    fun updateContent(
        details: StoreState.Details,
        storeStripes: List<StoreState.Stripe>,
        isLoading: Boolean
    )
}
