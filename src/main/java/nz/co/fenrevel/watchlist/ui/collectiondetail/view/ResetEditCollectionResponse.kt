/*
 * Exposes the view model's resetEditCollectionResponse as a no-argument callback, letting the UI
 * clear the stored edit-collection result without holding the view model.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel.CollectionDetailViewModel

@Instrumented
class ResetEditCollectionResponse(
    private val viewModel: CollectionDetailViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.resetEditCollectionResponse()
    }
}
