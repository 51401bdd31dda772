/*
 * Handles a show-more click by putting the view into a loading state, then asking the hosting
 * fragment, cast to MapViewProvider, for more results.
 */
package nz.co.fenrevel.fenrevel.fragment.mapsearch

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.fenrevel.fragment.mapsearch.ui.ShowMoreComposeView

internal class LoadMoreClickAction(private val view: ShowMoreComposeView, private val component: MapSearchUIComponent) : () -> Unit {
    override fun invoke() {
        view.setShowMoreUIData(Async.Loading())
        (component.fragment as MapViewProvider).loadMoreResults()
    }
}
