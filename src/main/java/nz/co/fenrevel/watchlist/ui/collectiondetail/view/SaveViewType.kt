/*
 * Passes the chosen layout type to the view model's saveViewType, giving the layout toggle a
 * single-argument callback that does not need the view model itself.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel.CollectionDetailViewModel
import nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel.LayoutType

@Instrumented
class SaveViewType(
    private val viewModel: CollectionDetailViewModel
) : (LayoutType) -> Unit {
    override fun invoke(layoutType: LayoutType) {
        viewModel.saveViewType(layoutType)
    }
}
