/*
 * Makes its child depend on any AppBarLayout, and on each change of that view moves a SearchView's
 * card margin top along with the app bar's y. The margin never goes below the value that centres
 * the bar on the toolbar. The first CollapsingToolbarLayout child of the app bar, and the first
 * Toolbar among its direct children, are found on demand and cached as weak references. Each call
 * returns false, whether it updates the margin or exits early.
 */
package nz.co.fenrevel.fenrevel.component.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.children

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.newrelic.agent.android.instrumentation.Instrumented

import java.lang.ref.WeakReference

import nz.co.fenrevel.fenrevel.R
import nz.norbenex.SearchView

/**
 * A behavior used in conjunction with collapsing toolbars so that the search view follows the
 * app bar as it collapses, moving up until it is vertically centred on the toolbar.
 */
@Instrumented
class DiscoverScrollingSearchViewBehavior<T : View>(
    context: Context,
    attrs: AttributeSet?
) : CoordinatorLayout.Behavior<T>(context, attrs) {

    private val searchBarCardMarginTop = context.resources.getDimensionPixelSize(R.dimen.home_search_bar_margin_top)

    private var collapsingToolbarLayoutRef: WeakReference<CollapsingToolbarLayout>? = null
    private var toolbarRef: WeakReference<Toolbar>? = null

    override fun layoutDependsOn(parent: CoordinatorLayout, child: T, dependency: View): Boolean {
        return super.layoutDependsOn(parent, child, dependency) || dependency is AppBarLayout
    }

    private fun initializeViewReferences(appbarLayout: AppBarLayout) {
        // The lookup is skipped only while both cached views are still reachable; it runs again if
        // either was never found or has been collected.
        if (collapsingToolbarLayoutRef?.get() != null && toolbarRef?.get() != null) {
            return
        }

        collapsingToolbarLayoutRef = appbarLayout.children
                .filterIsInstance<CollapsingToolbarLayout>()
                .firstOrNull()
                ?.let {
                    WeakReference(it)
                }
        // Stays null when no collapsing toolbar was found or it has no direct Toolbar child, and
        // onDependentViewChanged then exits early.
        toolbarRef = collapsingToolbarLayoutRef?.get()?.children
                ?.filterIsInstance<Toolbar>()
                ?.firstOrNull()
                ?.let {
                    WeakReference(it)
                }
    }

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        searchView: T,
        appbarLayout: View
    ): Boolean {
        if (appbarLayout !is AppBarLayout || searchView !is SearchView) {
            return false
        }

        initializeViewReferences(appbarLayout)

        val toolbar = toolbarRef?.get() ?: return false
        val collapsingToolbar = collapsingToolbarLayoutRef?.get() ?: return false

        // Equal heights leave the collapsing toolbar nothing to collapse.
        if (collapsingToolbar.height - toolbar.height == 0) {
            // nothing to collapse, so the margin top is left as is
            return false
        }

        // keep the search bar at least centred on the toolbar
        val minMarginTop = (toolbar.height / 2) - (searchView.searchBarHeight / 2)

        // Example: with searchBarCardMarginTop 48 and y -100 the sum is -52; with a toolbar height
        // of 56 and a search bar height of 40 the minimum is 28 - 20 = 8, so the margin becomes 8.
        searchView.searchCardMarginTop =
            (searchBarCardMarginTop + appbarLayout.y).toInt().coerceAtLeast(minMarginTop)

        return false
    }
}
