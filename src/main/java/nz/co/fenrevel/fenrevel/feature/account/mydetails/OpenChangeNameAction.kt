/*
 * Callback that starts ChangeNameFragment through its name entry point; gender editing uses the
 * same fragment.
 */
package nz.co.fenrevel.fenrevel.feature.account.mydetails

import android.app.Activity
import nz.co.fenrevel.fenrevel.feature.account.changename.ChangeNameFragment

class OpenChangeNameAction(private val activity: Activity) : Function0<Unit> {
    override fun invoke() {
        ChangeNameFragment.startEditName(activity)
    }
}
