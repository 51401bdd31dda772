/*
 * Callback for the region dialog: records the chosen region in the view model, then raises the
 * district dialog flag so the second step of the picker opens.
 */
package nz.co.fenrevel.fenrevel.feature.account.mydetails

import nz.co.fenrevel.fenrevel.feature.account.mydetails.model.MyDetailsViewModel
import nz.co.fenrevel.fenrevel.feature.account.mydetails.ui.MyDetailsUIStateHolder

class SelectSellingRegionAction(
    private val viewModel: MyDetailsViewModel,
    private val myDetailsUIState: MyDetailsUIStateHolder
) : Function1<Int, Unit> {
    override fun invoke(regionId: Int) {
        viewModel.selectSellingRegion(regionId)
        myDetailsUIState.openDistrictDialog = true
    }
}
