/*
 * Callback that starts ChangePhoneFragment through its mobile entry point; landline editing uses
 * the same fragment.
 */
package nz.co.fenrevel.fenrevel.feature.account.mydetails

import android.app.Activity
import nz.co.fenrevel.fenrevel.feature.account.changephone.ChangePhoneFragment

class OpenChangeMobileAction(private val activity: Activity) : Function0<Unit> {
    override fun invoke() {
        ChangePhoneFragment.startEditMobile(activity)
    }
}
