/*
 * Sets up AppCompat toolbars as action bars or navigation bars, styles their back and menu icons,
 * and fills a contextual spinner with select-all and deselect-all entries. The public
 * enableActionBar overloads resolve a toolbar and an elevation, then all hand off to setActionBar.
 * enableNavigationToolbar either shows a tinted or background-wrapped back arrow that calls the
 * activity's back handling, or removes the icon and indents the content. Menu helpers rebuild a
 * toolbar menu from a fragment's option callbacks and restyle its icons. The spinner helper
 * reports choices through ContextualMenuSpinnerListener.
 */
package nz.co.fenrevel.fenrevel.util

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment

import nz.co.fenrevel.propertylistingdetails.extensions.ToolbarUtil as PropertyListingToolbarUtil
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.common.component.ContextualMenuSpinner

object ToolbarUtil {

    /**
     * Callback for the contextual spinner: true means select all and false means deselect all;
     * null is never passed from this file.
     */
    interface ContextualMenuSpinnerListener {
        fun selectItems(selectItems: Boolean?)
    }

    /**
     * Used when there is no navigation icon, so the title starts at the first_keyline dimension on
     * both sides instead of touching the edge.
     */
    private fun setNoNavigationIconMargins(resources: Resources, toolbar: Toolbar) {
        val margin = resources.getDimensionPixelOffset(R.dimen.first_keyline)
        toolbar.setContentInsetsRelative(margin, margin)
    }

    @JvmStatic
    fun enableActionBar(context: AppCompatActivity, toolbar: Toolbar?) {
        // Delegates with the default toolbar elevation, converted to whole pixels.
        enableActionBar(context, context.resources.getDimensionPixelSize(R.dimen.elevation_toolbar), toolbar)
    }

    @JvmStatic
    fun enableActionBar(context: AppCompatActivity, elevationPx: Int, toolbar: Toolbar?) {
        setActionBar(toolbar, elevationPx, context)
    }

    @JvmStatic
    fun enableActionBar(context: AppCompatActivity, parent: View) {
        enableActionBar(context, context.resources.getDimensionPixelSize(R.dimen.elevation_toolbar), parent)
    }

    fun enableActionBar(context: AppCompatActivity, elevationPx: Int, parent: View) {
        // Looks up the toolbar by R.id.toolbar inside parent; if it is not found, setActionBar
        // receives null and does nothing.
        setActionBar(parent.findViewById(R.id.toolbar), elevationPx, context)
    }

    /**
     * A null toolbar is ignored. Otherwise the toolbar becomes the activity's support action bar
     * with the up button enabled, and then gets the given elevation.
     */
    private fun setActionBar(toolbar: Toolbar?, elevationPx: Int, context: AppCompatActivity) {
        if (toolbar != null) {
            try {
                context.setSupportActionBar(toolbar)
                val actionBar = context.supportActionBar
                if (actionBar != null) {
                    actionBar.setDisplayHomeAsUpEnabled(true)
                    actionBar.setHomeButtonEnabled(true)
                }
                ViewCompat.setElevation(toolbar, elevationPx.toFloat())
            } catch (ignored: NoClassDefFoundError) {
                // if a required class is missing, leave the toolbar as it is
            }
        }
    }

    @JvmStatic
    fun setToolbarBackButtonIcon(toolbar: Toolbar, context: Context) {
        // The drawable is mutated before tinting so the accent tint does not spread to other users
        // of the same arrow resource. `let` runs even when the drawable is null, leaving the
        // navigation icon cleared.
        val drawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.tg_arrow_back)?.mutate().let {
            it?.setTint(ContextCompat.getColor(context, R.color.colorAccent))
            it
        }
        toolbar.navigationIcon = drawable
        toolbar.navigationContentDescription = context.getString(R.string.content_description_back_button)
    }

    /**
     * Sets a back button icon drawn on a background
     */
    private fun setToolbarBackButtonIconWithBackground(toolbar: Toolbar, resources: Resources) {
        // If the arrow resource cannot be loaded, the current icon is kept, but the content
        // description is still set.
        ResourcesCompat.getDrawable(resources, R.drawable.tg_arrow_back, null)?.let { drawable ->
            toolbar.navigationIcon = PropertyListingToolbarUtil.createBackgroundDrawableForMenuIcon(drawable, resources)
        }
        toolbar.navigationContentDescription = resources.getString(R.string.content_description_back_button)
    }

    fun setToolbarBackButtonIconDrawable(toolbar: Toolbar, drawable: Drawable) {
        toolbar.navigationIcon = drawable
    }

    @JvmStatic @JvmOverloads
    fun enableNavigationToolbar(
        toolbar:        Toolbar,
        canGoBack:      Boolean,
        activity:       Activity,
        hasBackground:  Boolean = false
    ) {
        // With back navigation, insets are zeroed because the icon takes the leading space.
        // Without it, the icon is removed and keyline insets stand in for it.
        if (canGoBack) {
            toolbar.setContentInsetsRelative(0, 0)
            if (hasBackground) {
                setToolbarBackButtonIconWithBackground(toolbar, activity.resources)
            } else {
                setToolbarBackButtonIcon(toolbar, activity)
            }
            toolbar.setNavigationOnClickListener { activity.onBackPressed() }
        } else {
            setNoNavigationIconMargins(activity.resources, toolbar)
            toolbar.navigationIcon = null
        }
        // getDimension may return a fraction. Converting it to Int and back drops that fraction,
        // so 4.5 becomes 4.0.
        ViewCompat.setElevation(toolbar, activity.resources.getDimension(R.dimen.elevation_toolbar).toInt().toFloat())
    }

    /**
     * Rebuilds the toolbar's menu through the fragment's own options callbacks, so a toolbar that
     * is not the activity's action bar still shows and handles the fragment's items.
     */
    fun enableMenu(toolbar: Toolbar, fragment: Fragment) {

        val menu: Menu = toolbar.menu
        val menuInflater: MenuInflater = fragment.requireActivity().menuInflater

        // Clearing first keeps items from being duplicated when this is called more than once on
        // the same toolbar.
        menu.clear()
        fragment.onCreateOptionsMenu(menu, menuInflater)

        toolbar.setOnMenuItemClickListener { fragment.onOptionsItemSelected(it) }
    }

    @JvmStatic
    fun resetToolBarMenuTint(toolbar: Toolbar) {
        // Only the navigation icon's color filter is cleared. The menu item icons replaced by
        // tintToolBarMenu are left unchanged.
        toolbar.navigationIcon?.clearColorFilter()
    }

    @JvmStatic
    fun tintToolBarMenu(toolbar: Toolbar, resources: Resources) {
        val menu: Menu = toolbar.menu

        val size: Int = menu.size()

        // Each item with an icon has that icon replaced by a mutated copy wrapped in a background.
        // Items without an icon are skipped. Calling this twice wraps icons again.
        for (i in 0 until size) {
            menu.getItem(i).apply {
                icon?.let {
                    icon = PropertyListingToolbarUtil.createBackgroundDrawableForMenuIcon(it.mutate(), resources)
                }
            }
        }
    }


    @JvmStatic
    fun setUpContextualMenuSpinner(spinner: ContextualMenuSpinner, listener: ContextualMenuSpinnerListener) {
        val selectText = spinner.context.resources.getString(R.string.menu_select_all)
        val deSelectText = spinner.context.resources.getString(R.string.menu_deselect_all)
        val contextualMenuOptions = arrayOf(
                selectText,
                deSelectText)


        // The adapter and the listener share contextualMenuOptions, so a selected position indexes
        // the same text that was displayed: 0 is select all and 1 is deselect all.
        val spinnerAdapter: ArrayAdapter<String> = ArrayAdapter(spinner.context,
                android.R.layout.simple_spinner_item,
                contextualMenuOptions)

        spinnerAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item)
        spinner.adapter = spinnerAdapter
        spinner.onItemSelectionChangeListener = object: AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val s  = contextualMenuOptions[position]
                // Matching is by text, ignoring case. If the two strings were equal, the
                // select-all branch would always win.
                if (s.equals(other = selectText, ignoreCase = true)) {
                    listener.selectItems(true)
                } else if (s.equals(other = deSelectText, ignoreCase = true)) {
                    listener.selectItems(false)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // not used / required
            }

        }
    }
}
