/*
 * A function that always returns the fragment it was built with, so a fixed fragment can be passed
 * where a Function0<Fragment> is expected.
 */
package nz.co.fenrevel.koru.listingdetails.view

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0

internal class RemoveHighestBidFragmentProducer(private val thisViewModels: Fragment) :
    Lambda<Fragment>(0),
    Function0<Fragment> {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
