/*
 * Callback that dismisses the whole location picker by clearing both dialog flags in the shared UI
 * state.
 */
package nz.co.fenrevel.fenrevel.feature.account.mydetails

import nz.co.fenrevel.fenrevel.feature.account.mydetails.ui.MyDetailsUIStateHolder

class CloseLocationDialogsAction(
    private val myDetailsUIState: MyDetailsUIStateHolder
) : Function0<Unit> {
    override fun invoke() {
        myDetailsUIState.openDistrictDialog = false
        myDetailsUIState.openRegionDialog = false
    }
}
