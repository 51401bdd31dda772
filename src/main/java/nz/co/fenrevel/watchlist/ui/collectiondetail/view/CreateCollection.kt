/*
 * Exposes the view model's create-collection intent as a function of the event origin, so each
 * control that can start creation passes where the action came from.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.watchlist.analytics.EventOrigin
import nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel.CollectionDetailViewModel

@Instrumented
class CreateCollection(
    private val viewModel: CollectionDetailViewModel
) : (EventOrigin) -> Unit {
    override fun invoke(eventOrigin: EventOrigin) {
        viewModel.userIntentCreateCollection(eventOrigin)
    }
}
