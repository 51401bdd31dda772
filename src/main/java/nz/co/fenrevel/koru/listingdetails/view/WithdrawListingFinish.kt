/*
 * Finishes the given activity when invoked, so a view can close its screen through a zero-argument
 * callback.
 */
package nz.co.fenrevel.koru.listingdetails.view

import androidx.fragment.app.FragmentActivity

internal class WithdrawListingFinish(
    private val activity: FragmentActivity,
) : Function0<Unit> {
    override fun invoke() {
        activity.finish()
    }
}
