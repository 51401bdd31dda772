/*
 * Declares how callers read the current fragment and push or replace fragments.
 */
package nz.co.fenrevel.fenrevel.feature.navigation.activity

import androidx.fragment.app.Fragment

interface FragmentNavigationInterface {
    val currentFragment: Fragment?

    fun pushFragment(fragment: Fragment)
    fun replaceFragment(fragment: Fragment)
}
