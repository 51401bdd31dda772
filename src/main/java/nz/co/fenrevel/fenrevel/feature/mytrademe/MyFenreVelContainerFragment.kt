/*
 * Hosts the account area in a navigation container plus, on layouts that include one, a sidebar
 * container; split mode is detected from whether the sidebar view exists. On each view creation,
 * onViewCreated reconciles the child fragments with the current layout: it adds or removes the
 * sidebar, seeds the navigation container with an activities fragment, and sets each screen's
 * back-button state. pushFragment stacks screens on the navigation container, and
 * onBackButtonClicked pops them. The showMtmScreenInPortrait flag is shared by these methods and
 * decides whether the single-pane layout falls back to the activities screen.
 */
package nz.co.fenrevel.fenrevel.feature.mytrademe

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE
import androidx.fragment.app.commit

import com.evernote.android.state.State
import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.interfaces.listener.TitleListener
import nz.co.fenrevel.feature.mytrademe.api.SplitView
import nz.co.fenrevel.navigation.BackButtonListener
import nz.co.fenrevel.navigation.FragmentAnimationUtil
import nz.co.fenrevel.navigation.RefreshListener
import nz.co.fenrevel.navigation.SupportsToolbar
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.MyFenreVel
import nz.co.fenrevel.fenrevel.feature.navigation.requirelogin.RequiresLogin
import nz.co.fenrevel.fenrevel.feature.navigation.requirelogin.RequiresLoginDisplayInformation
import nz.co.fenrevel.fenrevel.feature.navigation.requirelogin.TargetFragmentAnalytics
import nz.co.fenrevel.fenrevel.fragment.BaseFragment

@Instrumented
class MyFenreVelContainerFragment :
    BaseFragment(),
    RefreshListener,
    BackButtonListener,
    RequiresLogin,
    SplitView,
    TargetFragmentAnalytics,
    TitleListener {

    @State
    @JvmField
    var _selectionId: String? = null
    private val TAG = "MyFenreVelContainerFragment"
    /**
     * True only between beginClickContext and endClickContext; it is not saved, so it is false
     * after recreation.
     */
    private var inClickContext = false

    /**
     * True after setup or refresh and false after any push; read when the single-pane layout is
     * rebuilt.
     */
    @State
    @JvmField
    var showMtmScreenInPortrait: Boolean = true

    override val requiresLoginDisplayInformation: RequiresLoginDisplayInformation
        get() = RequiresLoginDisplayInformation(
            titleResId = R.string.my_trade_me,
            dialogTitleResId = R.string.require_login_account_title,
            dialogBodyResId = R.string.require_login_account_body,
            imageResId = R.drawable.anonymous_my_trade_me,
        )

    /**
     * Selection applies only in split mode, and only to the fragment currently in the sidebar
     * container.
     */
    override fun isSelectionEnabled(childFragment: Fragment) =
        isInSplitMode && childFragmentManager.findFragmentById(R.id.sideBarFragmentContainer) == childFragment

    /**
     * Stays false until onViewCreated has inspected the inflated layout.
     */
    var isInSplitMode: Boolean = false
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_split_view_container, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the split layout variant contains the sidebar container.
        isInSplitMode = view.findViewById<View?>(R.id.sideBarFragmentContainer) != null

        // Handle insets
        view.findViewById<View?>(R.id.frameLayout)?.let {
            ViewCompat.setOnApplyWindowInsetsListener(it) { v, insets ->
                val bars = insets.getInsets(
                    WindowInsetsCompat.Type.systemBars() or
                        WindowInsetsCompat.Type.navigationBars() or
                        WindowInsetsCompat.Type.displayCutout(),
                )
                v.updatePadding(left = bars.left, right = bars.right)
                // The insets are returned unchanged, so they still reach child views.
                insets
            }
        }

        view.findViewById<View?>(R.id.bottomBar)?.let {
            ViewCompat.setOnApplyWindowInsetsListener(it) { v, insets ->
                val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Unlike the frame layout, the bottom bar also takes the bottom system-bar inset
                // as padding.
                v.updatePadding(left = bars.left, right = bars.right, bottom = bars.bottom)
                insets
            }
        }

        val sideBarFragment = childFragmentManager.findFragmentById(R.id.sideBarFragmentContainer)
        if (isInSplitMode && sideBarFragment == null) {
            // commitNow makes the sidebar exist synchronously, which the cast to
            // MyFenreVelTabProvider further down relies on.
            childFragmentManager.beginTransaction()
                .replace(R.id.sideBarFragmentContainer, createSidebarFragment(), null)
                .commitNow()
        } else if (!isInSplitMode && sideBarFragment != null) {
            // The sidebar's state is saved before removal so that createSidebarFragment can
            // restore it when the split layout returns; the field survives recreation.
            sideBarSavedState = childFragmentManager.saveFragmentInstanceState(sideBarFragment)
            childFragmentManager.beginTransaction().remove(sideBarFragment).commitNow()
        }
        val navigationFragment = childFragmentManager.findFragmentById(R.id.navigationFragmentContainer)
        if (isInSplitMode && navigationFragment == null) {
            // First run: put the right fragment into the navigation container
            childFragmentManager.beginTransaction()
                .replace(R.id.navigationFragmentContainer, createSidebarFragment(), null)
                .commit()

            // Select the right tab
            (
                childFragmentManager.findFragmentById(R.id.sideBarFragmentContainer) as
                    MyFenreVelTabProvider
                ).switchToDefaultTab()
            showMtmScreenInPortrait = true
        } else if (!isInSplitMode && navigationFragment == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.navigationFragmentContainer, createSidebarFragment(), null)
                .commit()
        } else if (isInSplitMode && navigationFragment != null) {
            (navigationFragment as? SupportsToolbar)?.setCanGoBack(childFragmentManager.backStackEntryCount > 1)
            if (navigationFragment is MyFenreVelActivitiesFragment) {
                (
                    childFragmentManager.findFragmentById(R.id.sideBarFragmentContainer) as
                        MyFenreVelTabProvider
                    ).switchToDefaultTab()
                showMtmScreenInPortrait = true
            }
        } else if (!isInSplitMode && navigationFragment != null) {
            (navigationFragment as? SupportsToolbar)?.setCanGoBack(childFragmentManager.backStackEntryCount > 0)
            // Returning to a single pane pops one entry when no screen was pushed since the last
            // setup or refresh.
            if (navigationFragment !is MyFenreVelActivitiesFragment && showMtmScreenInPortrait) {
                childFragmentManager.popBackStack()
            }
        }
    }

    @State
    @JvmField
    var sideBarSavedState: Fragment.SavedState? = null

    /**
     * Each call builds a new activities fragment restored from sideBarSavedState; a null state
     * gives a fresh one.
     */
    private fun createSidebarFragment(): Fragment {
        val activitiesFragment = MyFenreVelActivitiesFragment()
        activitiesFragment.setInitialSavedState(sideBarSavedState)
        return activitiesFragment
    }

    override val selectionId: String?
        get() = _selectionId
    override fun beginClickContext(selectionId: String) {
        _selectionId = selectionId
        inClickContext = true
    }
    override fun endClickContext() {
        inClickContext = false
    }

    override fun pushFragment(fragment: Fragment, hideCurrentFragment: Boolean) {
        // A click in split mode clears the whole stack, so the pushed screen becomes the only
        // entry and gets no back button.
        if (isInSplitMode && inClickContext) {
            // In split mode we destroy all fragments and replace the main container
            childFragmentManager.popBackStack(null, POP_BACK_STACK_INCLUSIVE)
            (fragment as? SupportsToolbar)?.setCanGoBack(false)
        } else {
            FragmentAnimationUtil.startTransaction(R.id.navigationFragmentContainer, false)
        }

        childFragmentManager.commit {
            if (hideCurrentFragment) {
                // add keeps the current fragment and its view underneath, while replace destroys
                // that view; onBackButtonClicked depends on this difference.
                add(R.id.navigationFragmentContainer, fragment)
            } else {
                replace(R.id.navigationFragmentContainer, fragment)
            }

            // Entries are named by class name, but pops in this class never use the name.
            addToBackStack(fragment::class.qualifiedName)
        }

        showMtmScreenInPortrait = false
    }

    private val currentFragment: Fragment?
        get() = childFragmentManager.findFragmentById(R.id.navigationFragmentContainer)

    /**
     * The visible screen handles back first; otherwise one entry is popped if the stack is above
     * its floor (1 in split mode, 0 in single pane), and false lets the caller handle back.
     */
    override fun onBackButtonClicked(): Boolean {
        if ((currentFragment as? BackButtonListener)?.onBackButtonClicked() == true) {
            return true
        } else if (childFragmentManager.backStackEntryCount > if (isInSplitMode) 1 else 0) {
            // Example: in split mode with 3 entries, 3 > 1 so a pop happens, and 3 > 2 makes the
            // revealed screen keep its back button; in single pane with 1 entry, 1 > 1 is false
            // and the base screen loses it.
            val shouldEnableBackButton = childFragmentManager.backStackEntryCount > (if (isInSplitMode) 2 else 1)
            val canGoBackHandler = CanGoBackHandler(shouldEnableBackButton)
            // The handler is registered before popping so that a revealed fragment whose view is
            // recreated receives the flag; false limits it to direct children.
            childFragmentManager.registerFragmentLifecycleCallbacks(
                canGoBackHandler,
                false,
            )

            FragmentAnimationUtil.startTransaction(R.id.navigationFragmentContainer, true)
            childFragmentManager.popBackStackImmediate()
            // A revealed fragment that kept its view gets no view creation callback, so it is
            // updated here directly.
            if (currentFragment?.view != null) {
                // No view-created callback will come, so the handler is removed here to stop it
                // firing for a later screen.
                childFragmentManager.unregisterFragmentLifecycleCallbacks(canGoBackHandler)
                (currentFragment as? SupportsToolbar)?.setCanGoBack(shouldEnableBackButton)
            }
            return true
        }
        return false
    }

    /**
     * Titles are forwarded to the visible navigation screen only.
     */
    override fun setTitle(title: CharSequence?) {
        (currentFragment as? TitleListener)?.setTitle(title)
    }

    /**
     * A one-shot listener that passes the back-button flag to the first fragment whose view is
     * created after registration.
     */
    @Instrumented
    private class CanGoBackHandler(
        private val canGoBack: Boolean,
    ) : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
            (f as? SupportsToolbar)?.let {
                it.setCanGoBack(canGoBack)
            }
            // The handler unregisters even for fragments without a toolbar, so it fires at most
            // once.
            fm.unregisterFragmentLifecycleCallbacks(this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (isAdded) {
            // Results go only to the visible navigation screen, and only while this fragment is
            // attached.
            currentFragment?.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun refresh() {
        if (isInSplitMode) {
            // It can be either the main nav container or the sidebar one
            childFragmentManager.fragments.forEach {
                (it as? MyFenreVelTabProvider)?.switchToDefaultTab()
            }
        } else {
            // Popping after state is saved would throw, so in that case the reset is skipped.
            if (!childFragmentManager.isStateSaved) {
                childFragmentManager.popBackStack(null, POP_BACK_STACK_INCLUSIVE)
            }
        }

        showMtmScreenInPortrait = true
    }

    /**
     * Used by the login gate to name the screen this container leads to.
     */
    override fun targetAnalyticsScreen(): AnalyticsEvent = MyFenreVel

    override fun clearSelection() {
        TODO()
    }

}
