/*
 * Zero-argument callback that starts the address management screen from the activity captured at
 * construction.
 */
package nz.co.fenrevel.fenrevel.feature.account.mydetails

import android.app.Activity
import nz.co.fenrevel.fenrevel.feature.address.manage.ManageAddressesFragment

class OpenManageAddressesAction(private val activity: Activity) : Function0<Unit> {
    override fun invoke() {
        ManageAddressesFragment.start(activity)
    }
}
