/*
 * Makes a fragment's toolbar the activity's action bar and keeps its share, watchlist and chart
 * menu items up to date. initializeToolbar must run first, because it stores the toolbar and
 * fragment that the other methods read. Without it, hideWatchlistMenu, showWatchlistMenu and the
 * chart badge do nothing, and icons keep their plain look. The setup methods take the Menu the
 * caller inflated from menuResId. onOptionsMenuSelected maps a tapped item back to a
 * ToolBarMenuAction for the caller to handle.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.viewmodel.components

import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.propertylistingdetails.extensions.ToolbarUtil

class ToolbarComponentImpl {
    private var currentToolbar: Toolbar? = null
    private var currentFragment: Fragment? = null
    /**
     * Holds the badge currently attached to the chart item, so that the next setupChartMenu call
     * can detach it before adding a new one.
     */
    private var chartBadgeDrawable: BadgeDrawable? = null
    val menuResId = R.menu.menu_listing

    fun initializeToolbar(fragment: Fragment, toolbar: Toolbar) {
        this.currentToolbar = toolbar
        this.currentFragment = fragment
        val activity = fragment.requireActivity() as AppCompatActivity
        // These two flags are set on whatever action bar the activity has before
        // setSupportActionBar swaps in this toolbar. Only the title flag below is applied to the
        // new one.
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        activity.supportActionBar?.setHomeButtonEnabled(true)
        activity.setSupportActionBar(toolbar)
        activity.supportActionBar?.setDisplayShowTitleEnabled(false)
        toolbar.setNavigationOnClickListener { activity.onBackPressed() }
        // When the back arrow drawable resolves, it is wrapped with the menu-icon background. If
        // getDrawable returns null, the plain arrow_left_blue icon is used instead.
        ResourcesCompat.getDrawable(
            activity.resources,
            R.drawable.ic_arrow_back_black_24dp,
            null
        )?.let {
            toolbar.navigationIcon = ToolbarUtil.createBackgroundDrawableForMenuIcon(
                icon = it,
                resources = activity.resources
            )
        } ?: run {
            toolbar.setNavigationIcon(R.drawable.arrow_left_blue)
        }
        // Lets the fragment take part in options-menu creation and selection callbacks.
        fragment.setHasOptionsMenu(true)
    }

    fun setupShareMenu(menu: Menu, visible: Boolean) {
        menu.findItem(R.id.menuShare).apply {
            isVisible = visible
            setMenuItemsBackground(this)
        }
    }

    private fun setMenuItemsBackground(item: MenuItem) {
        // This is skipped when initializeToolbar has not run or the fragment has no context, so
        // the icon stays unwrapped.
        currentFragment?.context?.let { context ->
            item.icon?.let {
                item.icon = ToolbarUtil.createBackgroundDrawableForMenuIcon(
                    icon = it,
                    resources = context.resources
                )
            }
        }
    }

    fun setupWatchlistMenu(menu: Menu, visible: Boolean, isAdded: Boolean) {
        menu.findItem(R.id.menuAddToWatchlist)?.apply {
            isVisible = visible
            // A listing already on the watchlist shows the tick icon with the remove title, and
            // otherwise the plus icon with the add title. The icon is replaced before the
            // background wrap is applied.
            if (isAdded) {
                setIcon(R.drawable.ic_binoculars_tick)
                currentFragment?.requireContext()?.getString(R.string.listing_remove_from_watchlist)?.let { title = it }
            } else {
                setIcon(R.drawable.ic_binoculars_plus)
                currentFragment?.requireContext()?.getString(R.string.listing_add_to_watchlist)?.let { title = it }
            }
            setMenuItemsBackground(this)
        }
    }

    fun hideWatchlistMenu() {
        currentToolbar?.menu?.findItem(R.id.menuAddToWatchlist)?.isVisible = false
    }

    fun showWatchlistMenu() {
        currentToolbar?.menu?.findItem(R.id.menuAddToWatchlist)?.isVisible = true
    }

    fun setupChartMenu(
        menu: Menu,
        canAddToChart: Boolean,
        chartCount: Int
    ) {
        val chartActionMenuItem = menu.findItem(R.id.menuGoToCart)
        setMenuItemsBackground(chartActionMenuItem)
        // Set visibility
        chartActionMenuItem.isVisible = canAddToChart

        // Get context
        val context = currentFragment?.context
        // The previous badge is detached and the field cleared first, so repeated calls never
        // stack badges on the item.
        currentToolbar?.let { toolbar ->
            BadgeUtils.detachBadgeDrawable(chartBadgeDrawable, toolbar, chartActionMenuItem.itemId)
        }
        chartBadgeDrawable = null
        if (canAddToChart && context != null) {
            // A new badge is created only when the item is visible and a context exists. With
            // chartCount 0 it is attached but hidden; with chartCount 3 it shows 3.
            currentToolbar?.let { toolbar ->
                // Get drawable for menuGoToCart that can host a badge
                val badgeDrawable = BadgeDrawable.create(context)
                badgeDrawable.isVisible = chartCount > 0 // Only visible when items > 0
                badgeDrawable.number = chartCount
                badgeDrawable.backgroundColor = ResourcesCompat.getColor(
                    context.resources,
                    R.color.colorAccent,
                    null
                )

                BadgeUtils.attachBadgeDrawable(
                    badgeDrawable,
                    toolbar,
                    chartActionMenuItem.itemId
                )
                chartBadgeDrawable = badgeDrawable
            }
        }
    }

    /**
     * Any id other than the three menu items gives None.
     */
    fun onOptionsMenuSelected(item: MenuItem): ToolBarMenuAction {
        return when (item.itemId) {
            R.id.menuShare -> ToolBarMenuAction.Share
            R.id.menuAddToWatchlist -> ToolBarMenuAction.WatchList
            R.id.menuGoToCart -> ToolBarMenuAction.Chart
            else -> {
                ToolBarMenuAction.None
            }
        }
    }
}
