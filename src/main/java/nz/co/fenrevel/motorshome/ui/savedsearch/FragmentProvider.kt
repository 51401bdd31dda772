/*
 * Wraps one fragment as a function that returns it on every call.
 */
package nz.co.fenrevel.motorshome.ui.savedsearch

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
