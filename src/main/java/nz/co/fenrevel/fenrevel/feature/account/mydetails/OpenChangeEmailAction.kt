/*
 * Zero-argument callback that starts the change-email screen from the activity captured at
 * construction.
 */
package nz.co.fenrevel.fenrevel.feature.account.mydetails

import android.app.Activity
import nz.co.fenrevel.fenrevel.fragment.account.ChangeEmailFragment

class OpenChangeEmailAction(private val activity: Activity) : Function0<Unit> {
    override fun invoke() {
        ChangeEmailFragment.start(activity)
    }
}
