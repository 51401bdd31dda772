/*
 * Starts the selling-location flow by raising the region dialog flag in the shared UI state.
 */
package nz.co.fenrevel.fenrevel.feature.account.mydetails

import nz.co.fenrevel.fenrevel.feature.account.mydetails.ui.MyDetailsUIStateHolder

class OpenRegionDialogAction(
    private val myDetailsUIState: MyDetailsUIStateHolder
) : Function0<Unit> {
    override fun invoke() {
        myDetailsUIState.openRegionDialog = true
    }
}
