/*
 * Wraps one fixed fragment as a producer function that returns that same instance on every call.
 */
package nz.co.fenrevel.koru.listingdetails.view

import androidx.fragment.app.Fragment

internal class ListingFragmentViewModelsFragmentProducer(
    private val viewModelsFragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = viewModelsFragment
}
