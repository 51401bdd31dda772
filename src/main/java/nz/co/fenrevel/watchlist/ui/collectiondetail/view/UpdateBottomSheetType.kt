/*
 * Forwards the requested sheet type to the view model's updateBottomSheetType, giving sheet
 * triggers a single-argument callback that does not hold the view model.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel.CollectionDetailViewModel
import nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel.SheetType

@Instrumented
class UpdateBottomSheetType(
    private val viewModel: CollectionDetailViewModel
) : (SheetType) -> Unit {
    override fun invoke(sheetType: SheetType) {
        viewModel.updateBottomSheetType(sheetType)
    }
}
