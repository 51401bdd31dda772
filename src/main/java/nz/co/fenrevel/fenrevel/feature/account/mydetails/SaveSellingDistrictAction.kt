/*
 * Callback for the district dialog: hands the chosen district id to the view model to save, then
 * clears only the district dialog flag.
 */
package nz.co.fenrevel.fenrevel.feature.account.mydetails

import nz.co.fenrevel.fenrevel.feature.account.mydetails.model.MyDetailsViewModel
import nz.co.fenrevel.fenrevel.feature.account.mydetails.ui.MyDetailsUIStateHolder

class SaveSellingDistrictAction(
    private val viewModel: MyDetailsViewModel,
    private val myDetailsUIState: MyDetailsUIStateHolder
) : Function1<Int, Unit> {
    override fun invoke(districtId: Int) {
        viewModel.saveSellingDistrict(districtId)
        myDetailsUIState.openDistrictDialog = false
    }
}
