package nz.co.fenrevel.fenrevel.feature.mytrademe

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.evernote.android.state.State
import com.google.android.material.card.MaterialCardView
import nz.co.fenrevel.common.extension.viewLifecycleLazy
import nz.co.fenrevel.feature.mytrademe.api.SplitView as SearchSplitView
import nz.co.fenrevel.navigation.BackButtonListener
import nz.co.fenrevel.navigation.FragmentAnimationUtil
import nz.co.fenrevel.navigation.RefreshListener
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.analytics.Screen
import nz.co.fenrevel.fenrevel.databinding.FragmentSplitViewContainerBinding
import nz.co.fenrevel.fenrevel.feature.navigation.activity.TitleListener
import nz.co.fenrevel.fenrevel.feature.navigation.requirelogin.RequiresLogin
import nz.co.fenrevel.fenrevel.feature.navigation.requirelogin.RequiresLoginDisplayInformation
import nz.co.fenrevel.fenrevel.feature.navigation.requirelogin.TargetFragmentAnalytics
import nz.co.fenrevel.fenrevel.fragment.BaseFragment
import nz.co.fenrevel.fenrevel.fragment.MyFenreVelSearchContainerFragment

class WatchlistContainerFragment :
    BaseFragment(), RefreshListener, BackButtonListener, RequiresLogin,
    TitleListener, SplitView, SearchSplitView, TargetFragmentAnalytics {

    /**
     * Kept for logging, though nothing in this class reads it.
     */
    private val TAG = "WatchlistContainerFragment"
    /**
     * Null when no view exists, so every use goes through a null check.
     */
    private val binding by viewLifecycleLazy { FragmentSplitViewContainerBinding.bind(requireView()) }

    private var inClickContext = false
    private var sidebarVisible = false

    override val requiresLoginDisplayInformation: RequiresLoginDisplayInformation
        get() = RequiresLoginDisplayInformation(
            R.string.watchlist,
            R.string.require_login_watchlist_main,
            R.string.require_login_watchlist_body,
            R.drawable.anonymous_watchlist
        )

    private val currentFragment: Fragment?
        get() = childFragmentManager.findFragmentById(R.id.navigationFragmentContainer)

    /**
     * Survives recreation through the generated state saver, so it stays a public field.
     */
    @JvmField
    @State
    var rawSelectionId: String? = null

    override val selectionId: String?
        get() = rawSelectionId

    /**
     * Null on the phone layout, so this is what tells the tablet layout from the phone one.
     */
    private val sideBarFragmentContainer: MaterialCardView?
        get() = binding?.sideBarFragmentContainer

    override fun isSelectionEnabled(childFragment: Fragment): Boolean {
        return sidebarVisible && childFragmentManager.findFragmentById(R.id.sideBarFragmentContainer) == childFragment
    }

    /**
     * Holds the watchlist's state while no watchlist fragment exists; createSidebarFragment
     * consumes and clears it.
     */
    @JvmField
    @State
    var watchlistSavedState: Fragment.SavedState? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_split_view_container, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val sideBarFragmentContainer = sideBarFragmentContainer

        if (sideBarFragmentContainer != null) {
            // the tablet version, we always show watchlist in the sidebar
            // and we show the watchlist detail in the main body

            if (childFragmentManager.backStackEntryCount == 0) {
                // we have just become visible
                sideBarFragmentContainer.setLayoutParams(FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
                // On a tablet the main body only shows details, so a leftover fragment there is
                // the watchlist from a phone layout before rotation.
                val currentFragment = childFragmentManager.findFragmentById(R.id.navigationFragmentContainer)
                if (currentFragment != null) {
                    // if we there is a fragment in the main view
                    // then save its state
                    watchlistSavedState =
                        childFragmentManager.saveFragmentInstanceState(currentFragment)
                    // and remove it
                    childFragmentManager.beginTransaction().remove(currentFragment).commitNow()
                }
            } else {
                // a detail view is still on the back stack, so the sidebar is shown beside it
                sidebarVisible = true
            }
            // After recreation the sidebar fragment is restored by the manager, so one is only
            // created when it is missing.
            if (childFragmentManager.findFragmentById(R.id.sideBarFragmentContainer) == null) {
                childFragmentManager.beginTransaction()
                    .replace(R.id.sideBarFragmentContainer, createSidebarFragment(), null)
                    .commitNow()
            }
        } else {
            // the phone version, only allow one fragment, either the watchlist or detail
            // view at a time and allow back nav
            // we will start with the watchlist
            if (childFragmentManager.fragments.size == 0) {
                // we are launching for the first time
                childFragmentManager.beginTransaction()
                    .replace(R.id.navigationFragmentContainer, createSidebarFragment(), null)
                    .commitNow()
            } else if (childFragmentManager.fragments.size == 1) {
                // The lone fragment sits in a container that the phone layout lacks, so it is
                // moved into the main body and keeps its saved state.
                if (childFragmentManager.findFragmentById(R.id.navigationFragmentContainer) == null) {
                    // we have NOT already switched to the detail view
                    // so if there is one fragment it must be the watchlist
                    // switch it with the search results view
                    val currentFragment = childFragmentManager.fragments[0]
                    // first save its instance state
                    watchlistSavedState =
                        childFragmentManager.saveFragmentInstanceState(currentFragment)
                    // now replace the fragment with the results view
                    childFragmentManager.beginTransaction()
                        .remove(currentFragment)
                        .replace(R.id.navigationFragmentContainer, createSidebarFragment(), null)
                        .commitNow()
                }
            } else if (childFragmentManager.fragments.size == 2) {
                // we are switching between content views
                val detailView = childFragmentManager.findFragmentById(R.id.navigationFragmentContainer)
                // With two fragments, the one not in the main body is the watchlist left over from
                // the sidebar.
                val watchlist = if (childFragmentManager.fragments[0] == detailView)
                    childFragmentManager.fragments[1]
                else
                    childFragmentManager.fragments[0]
                // save the state
                watchlistSavedState = childFragmentManager.saveFragmentInstanceState(watchlist)
                // now remove it so we don't take up memory
                childFragmentManager.beginTransaction().remove(watchlist).commitNow()
            }
        }
    }

    private fun createSidebarFragment(): Fragment {
        val sidebar = MyFenreVelSearchContainerFragment()
        val bundle = Bundle()
        // The search API and bottom bar arguments are passed through unchanged to the search
        // container.
        bundle.putString("EXTRA_SEARCH_API", "-102")
        bundle.putBoolean("WATCHLIST_BOTTOM_BAR", true)
        sidebar.arguments = bundle
        // Null on first launch, so the fragment starts fresh; it is cleared afterwards so the
        // state is applied only once.
        sidebar.setInitialSavedState(watchlistSavedState)
        sidebar.setCanGoBack(false)
        watchlistSavedState = null
        return sidebar
    }

    override fun beginClickContext(selectionId: String) {
        rawSelectionId = selectionId
        inClickContext = true
    }

    override fun endClickContext() {
        inClickContext = false
    }

    /**
     * This function is like [pushFragment] but will handle switching between showing the
     * frag across the whole view, or in the main body beside the sidebar.
     *
     */
    override fun pushFragment(fragment: Fragment) {
        val sideBarFragmentContainer = sideBarFragmentContainer
        // Only a push made between beginClickContext and endClickContext switches to split mode;
        // other pushes behave as they do on a phone.
        if (sideBarFragmentContainer != null && inClickContext) {
            // we are on a tablet and a click happened
            if (childFragmentManager.backStackEntryCount == 0) {
                // no detail is showing yet, so shrink the watchlist down to a sidebar
                sidebarVisible = true
                // The detail view is flattened here, and onBackButtonClicked gives it the
                // sidebar's elevation again when the split ends.
                binding?.navigationFragmentContainer?.elevation = 0f
                sideBarFragmentContainer
                    .setLayoutParams(
                        FrameLayout.LayoutParams(
                            resources
                                .getDimensionPixelSize(R.dimen.split_view_sidebar_width),
                            FrameLayout.LayoutParams.MATCH_PARENT
                        )
                    )
                // and propagate the change in visibility.
                (childFragmentManager.findFragmentById(R.id.sideBarFragmentContainer) as? WatchlistTabProvider)
                    ?.onSidebarModeChanged(true)
                // The first detail goes on the back stack, so one back press returns to the
                // full-width watchlist.
                pushFragment(fragment, true)
            } else {
                // there was already a fragment, this is a replace with NO back stack
                // so pop all the back stack
                childFragmentManager.popBackStack(
                    null,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
                // but don't change the sidebar visibility mode
                pushFragment(fragment, false)
            }
        } else {
            // we are on a phone, nothing special, just add the fragment like normal
            pushFragment(fragment, true)
        }
    }

    /**
     * Each push adds a back stack entry, and commit is asynchronous, so the count changes only
     * after this returns.
     */
    override fun pushFragment(fragment: Fragment, animate: Boolean) {
        if (animate) {
            FragmentAnimationUtil.startTransaction(R.id.navigationFragmentContainer, false)
        }
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.navigationFragmentContainer, fragment, null)
        transaction.addToBackStack(null)
        transaction.commit()
    }

    override fun onBackButtonClicked(): Boolean {
        val currentFragment = currentFragment
        // The visible child gets the first chance to handle back before any pop.
        if (currentFragment is BackButtonListener && currentFragment.onBackButtonClicked()) {
            return true
        }

        if (childFragmentManager.backStackEntryCount == 0) {
            // we have nothing so return false
            return false
        }
        if (childFragmentManager.backStackEntryCount == 1) {
            val sideBarFragmentContainer = sideBarFragmentContainer
            if (sideBarFragmentContainer != null) {
                // on a tablet, switch to showing watchlist by default
                sidebarVisible = false
                binding?.navigationFragmentContainer?.elevation = sideBarFragmentContainer.elevation
                sideBarFragmentContainer
                    .setLayoutParams(FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
                // and let the tab provider know
                (childFragmentManager.findFragmentById(R.id.sideBarFragmentContainer) as? WatchlistTabProvider)
                    ?.onSidebarModeChanged(false)

                FragmentAnimationUtil.startTransaction(R.id.navigationFragmentContainer, true)
                // Pops synchronously so the lookup below sees the state after the pop.
                childFragmentManager.popBackStackImmediate()
                // remove anything still left in the main body
                val watchlistFragment =
                    childFragmentManager.findFragmentById(R.id.navigationFragmentContainer)
                if (watchlistFragment != null) {
                    // Clears whatever is left in the main body so the full-width sidebar is the
                    // only thing shown.
                    childFragmentManager.beginTransaction().remove(watchlistFragment).commit()
                }
            } else {
                // on a phone, watchlist should be the guaranteed fragment already
                FragmentAnimationUtil.startTransaction(R.id.navigationFragmentContainer, true)
                childFragmentManager.popBackStackImmediate()
                // An empty manager means the watchlist was removed while the detail showed, so it
                // is rebuilt from watchlistSavedState.
                if (childFragmentManager.fragments.size == 0) {
                    // nothing is left, so bring the watchlist back
                    childFragmentManager.beginTransaction()
                        .replace(R.id.navigationFragmentContainer, createSidebarFragment(), null).commit()
                }
            }

            return true
        }
        FragmentAnimationUtil.startTransaction(R.id.navigationFragmentContainer, true)
        // With two or more entries, one pop leaves a detail showing, so the layout mode stays the
        // same.
        childFragmentManager.popBackStack()
        return true
    }

    override fun setTitle(title: CharSequence) {
        (currentFragment as? TitleListener)?.setTitle(title)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Guards against forwarding a result to children after this fragment has been detached.
        if (isAdded) {
            val currentFragment = currentFragment
            currentFragment?.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun refresh() {
        clearSelection()
        (childFragmentManager.findFragmentById(R.id.sideBarFragmentContainer) as? RefreshListener)?.refresh()
        (currentFragment as? RefreshListener)?.refresh()
    }

    override fun clearSelection() {
        // The pop is asynchronous, so the back stack count read below still includes the entries
        // being popped.
        childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        rawSelectionId = null
        val container = sideBarFragmentContainer
        if (container != null) {
            val sideBarFragment = childFragmentManager.findFragmentById(R.id.sideBarFragmentContainer)
            // Runs only when entries existed before the pop, meaning split mode was active.
            if (childFragmentManager.backStackEntryCount > 0) {
                sidebarVisible = false
                // The sidebar fills the view again.
                container.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                (sideBarFragment as? WatchlistTabProvider)?.onSidebarModeChanged(false)
            }
        }
    }

    override fun targetAnalyticsScreen(): Screen = Screen.ScreenView.MyFenreVelWatchlist

}
