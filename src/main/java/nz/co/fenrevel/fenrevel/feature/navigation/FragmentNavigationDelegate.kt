/*
 * Carries out push, replace, pop-and-push and tab switching on a FragNavController. After each
 * change it refreshes the status bar through resetSystemUI and tells a SupportsToolbar fragment
 * whether it can go back, which is true whenever it is not a root. initialise must run before any
 * navigation because the controller is lateinit, and only saveNavigationState checks for that. The
 * root-fragment callbacks here throw IllegalStateException.
 */
package nz.co.fenrevel.fenrevel.feature.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.ncapdevi.fragnav.FragNavController
import com.ncapdevi.fragnav.FragNavTransactionOptions
import io.reactivex.disposables.Disposable
import nz.co.fenrevel.navigation.ActivityMessageBus
import nz.co.fenrevel.navigation.RefreshListener
import nz.co.fenrevel.navigation.SupportsToolbar
import nz.co.fenrevel.fenrevel.feature.navigation.activity.TabChangeListener

class FragmentNavigationDelegate : FragmentNavigable {
    override lateinit var fragNavController: FragNavController
    override var statusBarColorDisposable: Disposable? = null
    private var activityMessageBus: ActivityMessageBus = ActivityMessageBus {
        false
    }
    /**
     * allowStateLoss lets transactions commit after the activity has saved its state instead of
     * throwing.
     */
    private val transactionOptions = FragNavTransactionOptions.newBuilder().allowStateLoss(true).build()
    override fun pushFragment(fragment: Fragment, hideCurrentFragment: Boolean) {
        // HIDE is set on the shared controller and nothing here sets it back, so later pushes that
        // pass false still use it.
        if (hideCurrentFragment) {
            fragNavController.fragmentHideStrategy = FragNavController.HIDE
        }
        fragNavController.pushFragment(fragment, transactionOptions)
        resetSystemUI(fragment)
    }

    override fun replaceFragment(fragment: Fragment) {
        fragNavController.replaceFragment(fragment, transactionOptions)
        resetSystemUI(fragNavController.currentFrag)
        (fragNavController.currentFrag as? SupportsToolbar)?.setCanGoBack(!fragNavController.isRootFragment)
    }

    override fun popAndPushFragment(fragment: Fragment) {
        // Popping one fragment before the push puts the new fragment at the same stack depth as
        // the one it replaces.
        fragNavController.popFragments(1)
        fragNavController.pushFragment(fragment, transactionOptions)
        resetSystemUI(fragNavController.currentFrag)
        (fragNavController.currentFrag as? SupportsToolbar)?.setCanGoBack(!fragNavController.isRootFragment)
    }

    override val currentFragment: Fragment?
        get() = fragNavController.currentFrag


    override fun getNumberOfRootFragments(): Int {
        throw IllegalStateException("numberOfRootFragments must be implemented in overriding [FragmentNavigable] instance")
    }

    override fun getRootFragment(index: Int): Fragment {
        throw IllegalStateException("getRootFragment must be implemented in overriding [FragmentNavigable] instance")
    }

    /**
     * The controller calls this after each transaction. It re-evaluates back navigation for
     * whichever fragment is now current.
     */
    override fun onFragmentTransaction(fragment: Fragment?, transactionType: FragNavController.TransactionType) {
        (fragNavController.currentFrag as? SupportsToolbar)?.setCanGoBack(!fragNavController.isRootFragment)
    }

    override fun onTabTransaction(fragment: Fragment?, index: Int) {
        (fragNavController.currentFrag as? SupportsToolbar)?.setCanGoBack(!fragNavController.isRootFragment)
    }

    fun initialise(fragNavController: FragNavController) {
        this.fragNavController = fragNavController
    }

    /**
     * Tapping a different tab switches to it and notifies the outgoing fragment. Re-tapping the
     * current tab refreshes a RefreshListener when the stack holds at most one fragment; otherwise
     * it clears the stack back to the tab's root. For example, with stack size 3 on the current
     * tab, clearStack returns to the root.
     */
    fun switchToTabByIndex(index: Int) {
        // Read before any switch, so on a tab change this is the fragment of the tab being left.
        val currentFrag = fragNavController.currentFrag

        //Current stack size where 1 = no sub stack
        val size = fragNavController.currentStack?.size ?: 0
        if (fragNavController.currentStackIndex != index) {
            fragNavController.switchTab(index, transactionOptions)
            (currentFrag as? TabChangeListener)?.onTabChanged()
            resetSystemUI(fragNavController.currentFrag)
        } else if (currentFrag is RefreshListener && size <= 1) {
            currentFrag.refresh()
        } else {
            fragNavController.clearStack(transactionOptions)
            resetSystemUI(fragNavController.currentFrag)
        }
    }

    fun saveNavigationState(outState: Bundle?) {
        if (this::fragNavController.isInitialized) {
            fragNavController.onSaveInstanceState(outState)
        }
    }

    /**
     * Reads the lateinit controller, so it must follow initialise.
     */
    fun restoreNavigationState(index: Int, savedInstanceState: Bundle?) {
        fragNavController.initialize(index, savedInstanceState)
    }


    override fun popFragment(): Boolean {
        return super.popFragment()
    }

    override fun resetSystemUI(fragment: Fragment?) {
        super.resetSystemUI(fragment)
    }

}
