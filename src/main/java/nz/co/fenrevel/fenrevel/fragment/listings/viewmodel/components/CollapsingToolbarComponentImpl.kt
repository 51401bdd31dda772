/*
 * Shows a collapsing app bar's title only when the bar is fully collapsed, and tells an optional
 * listener when the bar switches between collapsed and expanded. initCollapsingToolbar must run
 * first, because it stores the views that the other two methods read through lateinit fields.
 * After that, lockToolbarCollapsed keeps the bar shut and blocks dragging and nested scrolling,
 * using disableAppBarExpanding as its first step.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.viewmodel.components

import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

import nz.co.fenrevel.fenrevel.R

class CollapsingToolbarComponentImpl {

    private lateinit var appBarLayout: AppBarLayout
    private lateinit var toolbar: Toolbar
    private lateinit var toolbarLayout: CollapsingToolbarLayout
    /**
     * The offset listener reads this each time it fires, so a new value shows up at the next
     * collapse.
     */
    var toolbarTitle = " "
    private var isAppBarCollapsed = false

    enum class CollapsingToolbarState { EXPANDED, COLLAPSED, IDLE }

    /**
     * Starts as IDLE and only moves to COLLAPSED or EXPANDED when a listener was passed in,
     * because the update runs inside the listener's run block.
     */
    var currentCollapsedState: CollapsingToolbarState = CollapsingToolbarState.IDLE
        private set

    fun initCollapsingToolbar(
        appBarLayout: AppBarLayout,
        toolbar: Toolbar,
        toolbarLayout: CollapsingToolbarLayout,
        collapsingToolbarStateListener: OnCollapsingToolbarStateChangeListener?
    ) {
        this.appBarLayout = appBarLayout
        this.toolbar = toolbar
        this.toolbarLayout = toolbarLayout

        toolbarLayout.setCollapsedTitleTextAppearance(R.style.TextAppearance_Wizard_appBarTitle)
        toolbarLayout.setCollapsedTitleTextColor(ContextCompat.getColor(appBarLayout.context, R.color.tangram_text_color_primary_opacity))

        appBarLayout.addOnOffsetChangedListener { appBar, verticalOffset ->
            // The app bar is fully collapsed once the offset reaches the total scroll range
            if (appBar.totalScrollRange + verticalOffset == 0) {
                // The configured title is shown only while fully collapsed; every other offset,
                // including partial scroll, sets a single space.
                toolbarLayout.title = toolbarTitle
                isAppBarCollapsed = true
            } else {
                toolbarLayout.title = " "
                isAppBarCollapsed = false
            }
            collapsingToolbarStateListener?.run {
                // The takeIf means onStateChanged fires only on a change of state. For example,
                // with a scroll range of 200, an offset of -200 sums to 0, so the first such
                // callback reports COLLAPSED. Later -200 offsets give null, and the elvis keeps
                // the current state without calling the listener.
                currentCollapsedState =
                    if (isAppBarCollapsed) {
                        CollapsingToolbarState.COLLAPSED
                            .takeIf { currentCollapsedState != CollapsingToolbarState.COLLAPSED }
                    } else {
                        CollapsingToolbarState.EXPANDED
                            .takeIf { currentCollapsedState != CollapsingToolbarState.EXPANDED }
                    }?.also { onStateChanged(it) } ?: currentCollapsedState
            }
        }
    }

    fun lockToolbarCollapsed(scrollView: NestedScrollView?) {
        // This hides the expanded title and starts an animated collapse; the next call, with no
        // animation, then closes the bar at once.
        disableAppBarExpanding()
        appBarLayout.setExpanded(false, false)
        scrollView?.let { ViewCompat.setNestedScrollingEnabled(it, false) }
        // A behavior is created when none is set, so the drag callback below has something to
        // attach to; returning false from canDrag stops the user from dragging the bar open.
        val params = appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        if (params.behavior == null) {
            params.behavior = AppBarLayout.Behavior()
        }
        (params.behavior as AppBarLayout.Behavior).setDragCallback(object :
            AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return false
            }
        })
    }

    fun disableAppBarExpanding() {
        toolbarLayout.isTitleEnabled = false
        appBarLayout.setExpanded(false, true)
    }
}
