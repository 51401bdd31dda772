/*
 * Shows the configured title only while the app bar is fully collapsed, and reports changes
 * between collapsed and expanded to an optional listener. It can also hold the bar collapsed.
 * initCollapsingToolbar stores the three views and registers the offset listener. It must run
 * before lockToolbarCollapsed or disableAppBarExpanding, because both read those lateinit fields.
 */
package nz.co.fenrevel.propertylistingdetails.ui.components

import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.propertylistingdetails.R

@Instrumented
class CollapsingToolbarComponentImpl {
    private lateinit var appBarLayout: AppBarLayout
    private lateinit var toolbar : Toolbar
    private lateinit var toolbarLayout : CollapsingToolbarLayout
    private var isAppBarCollapsed = false
    /**
     * Starts as IDLE and changes only when a listener was passed to initCollapsingToolbar; without
     * a listener it stays IDLE.
     */
    var currentCollapsedState: CollapsingToolbarState = CollapsingToolbarState.IDLE
    get
    private set
    /**
     * Read on each offset update, so a new value appears the next time the bar reports that it is
     * fully collapsed.
     */
    var toolbarTitle: String = " "
    get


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
        toolbarLayout.setCollapsedTitleTextColor(
            ContextCompat.getColor(
                appBarLayout.context,
                nz.norbenex.R.color.tangram_text_color_primary_opacity
            )
        )

        // verticalOffset runs from 0 down to minus totalScrollRange. With a range of 300, an
        // offset of -300 sums to 0 and counts as collapsed, while -299 counts as expanded.
        appBarLayout.addOnOffsetChangedListener { appBar: AppBarLayout, verticalOffset: Int ->
            if (appBar.totalScrollRange + verticalOffset == 0) {
                // While collapsed the configured title is shown, and a single space is set otherwise, so
                // the title text changes with every offset update.
                toolbarLayout.title = toolbarTitle
                isAppBarCollapsed = true
            } else {
                toolbarLayout.title = " "
                isAppBarCollapsed = false
            }
            collapsingToolbarStateListener?.let {
                currentCollapsedState = if (isAppBarCollapsed) {
                    // The listener is told only about changes. The first update always notifies
                    // it, because IDLE matches neither state.
                    if (currentCollapsedState != CollapsingToolbarState.COLLAPSED) {
                        it.onStateChanged(CollapsingToolbarState.COLLAPSED)
                    }
                    CollapsingToolbarState.COLLAPSED
                } else {
                    if (currentCollapsedState != CollapsingToolbarState.EXPANDED) {
                        it.onStateChanged(CollapsingToolbarState.EXPANDED)
                    }
                    CollapsingToolbarState.EXPANDED
                }
            }
        }
    }
    /**
     * Collapses the bar, stops the scroll view from moving it through nested scrolling, and stops
     * the user from dragging the bar open.
     */
    fun lockToolbarCollapsed(scrollView : NestedScrollView?) {
        disableAppBarExpanding()
        // Collapses again without animation, so the bar is collapsed now and not only at the end
        // of the animation just started.
        appBarLayout.setExpanded(false, false)
        scrollView?.let {
            ViewCompat.setNestedScrollingEnabled(it, false)
        }
        (appBarLayout.layoutParams as CoordinatorLayout.LayoutParams).apply {
            // A drag callback can only be set on an AppBarLayout.Behavior, so one is created when
            // the layout params have none.
            if (behavior == null) {
                behavior = AppBarLayout.Behavior()
            }
            (behavior as AppBarLayout.Behavior).setDragCallback(object :  AppBarLayout.Behavior.DragCallback() {
                // Returning false means touch drags on the app bar itself never move it.
                override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                    return false
                }
            })
        }
    }

    /**
     * Turns off the collapsing title and animates the bar to its collapsed state.
     */
    fun disableAppBarExpanding() {
        toolbarLayout.isTitleEnabled = false
        appBarLayout.setExpanded(false, true)
    }

    @Instrumented
    enum class CollapsingToolbarState {
        EXPANDED,
        COLLAPSED,
        IDLE
    }
}
