/*
 * Applies each StoreViewState to the view. Until details exist, only the progress bar is shown,
 * and it follows isLoading. Once details exist, progress is hidden, the favourite and refresh
 * actions are set up for the member, and finished stripes are shown.
 */
package nz.co.fenrevel.fenrevel.feature.store.presentation

import androidx.lifecycle.Observer

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.fenrevel.feature.store.domain.StoreState

/**
 * Renders the current store state onto the view.
 */
@Instrumented
internal class StoreViewStateObserver(private val view: StoreView) : Observer<StoreViewState> {

    override fun onChanged(state: StoreViewState) {
        val storeState = state.storeState
        val details = storeState.details

        if (details == null) {
            if (storeState.isLoading) {
                view.showProgressBar()
            } else {
                view.hideProgressBar()
            }
        } else {
            // While details exist the bar stays hidden even if a reload is in progress; isLoading
            // is handed to updateContent instead.
            view.hideProgressBar()

            view.configureAddFavouriteAction(details.memberId)

            view.configureSwipeRefresh(details.memberId)

            // only stripes before the first still-loading one, and only those with content
            val stripesToShow = storeState.stripes.values
                .takeWhile { !it.isLoading }
                .filter { it.hasContent }

            // Stripes follow the map's iteration order. For example, stripes that are done,
            // loading and done show only the first, and only if it has content.
            view.updateContent(storeState.details, stripesToShow, state.storeState.isLoading)
        }
    }
}
