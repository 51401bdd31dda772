/*
 * Zero-argument callback that starts the change-password screen from the activity captured at
 * construction.
 */
package nz.co.fenrevel.fenrevel.feature.account.mydetails

import android.app.Activity
import nz.co.fenrevel.fenrevel.feature.account.changepassword.ChangePasswordFragment

class OpenChangePasswordAction(private val activity: Activity) : Function0<Unit> {
    override fun invoke() {
        ChangePasswordFragment.start(activity)
    }
}
