package nz.co.fenrevel.navigation

import androidx.fragment.app.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface FragmentNavigationInterface {
    /**
     * The current root fragment, or the current fragment.
     */
    val currentFragment: Fragment?

    /**
     * Pushes a fragment to the activity's stack of fragments.
     *
     * Recommended to perform the transaction with [FragmentTransaction.addToBackStack] if [hideCurrentFragment]
     * is set to false
     *
     * @param hideCurrentFragment true if the currently displayed fragment should be hidden during the transition
     */
    fun pushFragment(fragment: Fragment, hideCurrentFragment: Boolean = false)

    /**
     * Pushes a fragment to the activity's stack of fragments, and removes the currently shown fragment.
     *
     * Performs the transaction with a custom animation, and replacing the currently shown fragment rather than
     * adding the new one.
     */
    fun replaceFragment(fragment: Fragment)

    /**
     * Returns false by default, which implementers can read as nothing having been popped.
     */
    fun popFragment(): Boolean = false

    /**
     * Pops the current fragment, then pushes the given one.
     */
    fun popAndPushFragment(fragment: Fragment)
}
