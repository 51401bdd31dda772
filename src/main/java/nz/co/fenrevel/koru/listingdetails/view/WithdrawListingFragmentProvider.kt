/*
 * Returns the same fragment it was built with on every call, as a supplier.
 */
package nz.co.fenrevel.koru.listingdetails.view

import androidx.fragment.app.Fragment

class WithdrawListingFragmentProvider(
    private val fragment: Fragment,
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
