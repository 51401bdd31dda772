/*
 * Callback that starts ChangeNameFragment through its gender entry point, using the activity
 * captured at construction.
 */
package nz.co.fenrevel.fenrevel.feature.account.mydetails

import android.app.Activity
import nz.co.fenrevel.fenrevel.feature.account.changename.ChangeNameFragment

class OpenChangeGenderAction(private val activity: Activity) : Function0<Unit> {
    override fun invoke() {
        ChangeNameFragment.startEditGender(activity)
    }
}
