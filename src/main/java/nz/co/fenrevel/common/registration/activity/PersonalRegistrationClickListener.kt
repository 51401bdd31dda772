/*
 * Moves from the registration screen to personal registration by starting it and then finishing
 * the registration activity.
 */
package nz.co.fenrevel.common.registration.activity

import android.view.View

internal class PersonalRegistrationClickListener(private val activity: RegistrationActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        PersonalRegistrationActivity.start(activity)
        activity.finish()
    }
}
