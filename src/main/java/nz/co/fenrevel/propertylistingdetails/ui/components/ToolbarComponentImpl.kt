/*
 * Drives a fragment's listing toolbar: it sets the toolbar as the support action bar, shows or
 * hides menu items, sets their icons and titles, and maintains the cart badge. initializeToolbar
 * must run first, because it stores the fragment and toolbar that the other methods read. Until
 * then, icon backgrounds, watchlist titles and the cart badge are skipped, and methods that use
 * the toolbar's own menu do nothing. Most setup methods finish by wrapping the item's icon through
 * ToolbarUtil. onOptionsMenuSelected turns a selected item into a ToolBarMenuAction for the caller
 * to handle.
 */
package nz.co.fenrevel.propertylistingdetails.ui.components

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import android.view.Menu
import android.view.MenuItem
import nz.co.fenrevel.propertylistingdetails.R
import nz.co.fenrevel.propertylistingdetails.extensions.ToolbarUtil

class ToolbarComponentImpl {

    val menuResId: Int = R.menu.menu_listing

    private var _fragment: Fragment? = null
    private var _toolbar: Toolbar? = null
    /**
     * This holds the badge currently attached to the cart item, so that the next setupCartMenu
     * call can detach it before attaching a new one.
     */
    private var cartBadge: BadgeDrawable? = null

    fun initializeToolbar(fragment: Fragment, toolbar: Toolbar) {

        _toolbar = toolbar
        _fragment = fragment

        // This throws if the fragment is not attached, or if its activity is not an
        // AppCompatActivity.
        val hostActivity = fragment.requireActivity() as AppCompatActivity

        hostActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        hostActivity.supportActionBar?.setHomeButtonEnabled(true)
        hostActivity.setSupportActionBar(toolbar)
        hostActivity.supportActionBar?.setDisplayShowTitleEnabled(false)

        // The navigation (up) button is routed to the activity's back handling.
        toolbar.setNavigationOnClickListener {
            hostActivity.onBackPressed()
        }
        val drawable =
            ResourcesCompat.getDrawable(hostActivity.resources, nz.norbenex.R.drawable.tg_arrow_back, null)
        // If the shared back arrow resolves, it is given the menu-icon background. Otherwise the
        // local arrow is used unwrapped.
        if (drawable != null) {
            toolbar.navigationIcon =
                ToolbarUtil.createBackgroundDrawableForMenuIcon(drawable, hostActivity.resources)
        } else {
            toolbar.setNavigationIcon(R.drawable.arrow_left_blue)
        }

        // allow this fragment to handle menu interactions
        fragment.setHasOptionsMenu(true)

    }

    /**
     * The menu must contain menuShare, because the item is used without a null check.
     */
    fun setupShareMenu(menu: Menu, visible: Boolean) {
        val shareMenuItem = menu.findItem(R.id.menuShare)
        shareMenuItem.isVisible = visible
        setMenuItemsBackground(shareMenuItem)
    }

    /**
     * The icon is left as it is when there is no fragment, when the fragment has no context, or
     * when the item has no icon.
     */
    private fun setMenuItemsBackground(item: MenuItem){
        _fragment.let {
            it?.context.let { context ->
                val icon = item.icon
                if (context != null && icon != null) {
                    item.icon = ToolbarUtil.createBackgroundDrawableForMenuIcon(
                        icon,
                        context.resources
                    )
                }
            }
        }

    }

    /**
     * Unlike share, a missing watchlist item is tolerated. isAdded chooses between the "remove"
     * icon and title and the "add" icon and title.
     */
    fun setupWatchlistMenu(menu: Menu, visible: Boolean, isAdded: Boolean) {
        val addWatchlist = menu.findItem(R.id.menuAddToWatchlist)

        if (addWatchlist != null) {
            addWatchlist.isVisible = visible

            if (isAdded) {
                addWatchlist.setIcon(nz.norbenex.R.drawable.ic_binoculars_tick)
                // The title is updated only after initializeToolbar. requireContext throws if the
                // fragment has since detached.
                _fragment?.requireContext()?.getString(nz.norbenex.R.string.listing_remove_from_watchlist)?.let { addWatchlist.title = it }
            } else {
                addWatchlist.setIcon(nz.norbenex.R.drawable.ic_binoculars_plus)
                _fragment?.requireContext()?.getString(nz.norbenex.R.string.listing_add_to_watchlist)?.let { addWatchlist.title = it }
            }

            setMenuItemsBackground(addWatchlist)
        }
    }

    /**
     * This reads the toolbar's own menu rather than a passed one, and always makes the item
     * visible. A null or blank note, such as "  ", gets the empty-note icon.
     */
    fun setupNotesMenu(note: String?) {
        val menu = _toolbar?.menu
        val notesMenuItem = menu?.findItem(R.id.menuNotes)
        if (notesMenuItem != null) {
            notesMenuItem.isVisible = true
            if (!note.isNullOrBlank()) {
                notesMenuItem.setIcon(R.drawable.filled_note)
            } else {
                notesMenuItem.setIcon(R.drawable.empty_note)
            }
            setMenuItemsBackground(notesMenuItem)
        }
    }

    /**
     * This does nothing before initializeToolbar or when the menu lacks the watchlist item.
     */
    fun hideWatchlistMenu() {
        val menu = _toolbar?.menu
        menu?.findItem(R.id.menuAddToWatchlist)?.let {
            it.isVisible = false
        }
    }

    fun showWatchlistMenu() {
        val menu = _toolbar?.menu
        menu?.findItem(R.id.menuAddToWatchlist)?.let {
            it.isVisible = true
        }
    }

    fun setupCartMenu(menu: Menu, canAddToCart: Boolean, cartCount: Int) {
        val cartItem = menu.findItem(R.id.menuGoToCart)
        setMenuItemsBackground(cartItem)
        cartItem.isVisible = canAddToCart

        val context = _fragment?.context
        // The old badge is always cleared before a new one is made, so repeated calls do not stack
        // badges.
        _toolbar?.let { BadgeUtils.detachBadgeDrawable(cartBadge, it, cartItem.itemId) }
        cartBadge = null

        // A badge is attached only when the cart is available. With cartCount 0 it is attached but
        // hidden, and with 3 it shows 3.
        if (canAddToCart && context != null && _toolbar != null) {
            val badge = BadgeDrawable.create(context).apply {
                isVisible = (cartCount > 0)
                number = cartCount
                backgroundColor =
                    ResourcesCompat.getColor(context.resources, nz.co.fenrevel.common.R.color.colorAccent, null)
            }
            // The non-null assertion holds because _toolbar was checked in the condition above.
            BadgeUtils.attachBadgeDrawable(badge, _toolbar!!, cartItem.itemId)
            cartBadge = badge
        }
    }

    /**
     * Any other item id, including the up button's id, yields None.
     */
    fun onOptionsMenuSelected(item: MenuItem): ToolBarMenuAction {
        return when (item.itemId) {
            R.id.menuAddToWatchlist -> {
                ToolBarMenuAction.WatchList
            }
            R.id.menuShare -> {
                ToolBarMenuAction.Share
            }
            R.id.menuGoToCart -> {
                ToolBarMenuAction.Cart
            }
            R.id.menuNotes -> {
                ToolBarMenuAction.Notes
            }
            else -> {
                ToolBarMenuAction.None
            }
        }
    }
}
