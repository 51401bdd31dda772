/*
 * Opens the business registration address, read from string resources, in a browser when the view
 * is clicked, started from the given registration activity.
 */
package nz.co.fenrevel.common.registration.activity

import android.view.View
import nz.co.fenrevel.common.registration.R
import nz.co.fenrevel.common.util.IntentUtil

internal class BusinessRegistrationClickListener(private val activity: RegistrationActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.startActivity(IntentUtil.getBrowseUrlIntent(activity.getString(R.string.register_business_url)))
    }
}
