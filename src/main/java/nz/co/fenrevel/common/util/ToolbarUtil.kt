/*
 * Configures AppCompat toolbars. The enableActionBar overloads all end in setActionBar, which
 * installs a toolbar as the support action bar with up navigation and an elevation.
 * enableNavigationToolbar instead sets the back icon, insets and back handling on a toolbar
 * directly. Back icons come either tinted with the accent colour or wrapped in the round layered
 * background built by createBackgroundDrawableForMenuIcon, which tintToolBarMenu also uses for
 * menu icons. Menu creation and clicks can be routed to a fragment, and a two-option spinner
 * reports select-all or deselect-all.
 */
package nz.co.fenrevel.common.util

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.R
import nz.co.fenrevel.common.component.ContextualMenuSpinner

@Instrumented
object ToolbarUtil {
    @JvmStatic
    fun setToolbarBackButtonIcon(toolbar: Toolbar, context: Context) {
        // mutate() gives this drawable its own state, so the accent tint does not reach other
        // drawables loaded from the same resource.
        val backButton = ContextCompat.getDrawable(context, nz.norbenex.R.drawable.tg_arrow_back)?.mutate()?.apply {
            setTint(ContextCompat.getColor(context, R.color.colorAccent))
        }
        toolbar.apply {
            navigationIcon = backButton
            navigationContentDescription = context.getString(R.string.content_description_back_button)
        }
    }

    /**
     * The icon is not tinted here; createBackgroundDrawableForMenuIcon tints it and puts it in the
     * round layer. If the drawable is null, the navigation icon is left as it was, but the content
     * description is still set.
     */
    private fun setToolbarBackButtonIconWithBackground(toolbar: Toolbar, resources: Resources) {
        val backButton = ResourcesCompat.getDrawable(resources, nz.norbenex.R.drawable.tg_arrow_back, null)
        toolbar.apply {
            backButton?.let {
                navigationIcon = createBackgroundDrawableForMenuIcon(it, resources)
            }
            navigationContentDescription = resources.getString(R.string.content_description_back_button)
        }
    }

    /**
     * With no navigation icon, the start and end insets both become the first_keyline dimension.
     */
    private fun setNoNavigationIconMargins(resources: Resources, toolbar: Toolbar) {
        val margin = resources.getDimensionPixelOffset(R.dimen.first_keyline)
        toolbar.setContentInsetsRelative(margin, margin)
    }

    /**
     * Uses the elevation_toolbar dimension in whole pixels; a null toolbar makes the call do
     * nothing.
     */
    @JvmStatic
    fun enableActionBar(context: AppCompatActivity, toolbar: Toolbar?) {
        enableActionBar(
            context = context,
            elevationPx = context.resources.getDimensionPixelSize(R.dimen.elevation_toolbar),
            toolbar = toolbar,
        )
    }

    @JvmStatic
    fun enableActionBar(context: AppCompatActivity, elevationPx: Int, toolbar: Toolbar?) =
        setActionBar(toolbar, elevationPx, context)

    @JvmStatic
    fun enableActionBar(context: AppCompatActivity, parent: View) {
        enableActionBar(
            context = context,
            elevationPx = context.resources.getDimensionPixelSize(R.dimen.elevation_toolbar),
            parent = parent,
        )
    }

    fun enableActionBar(context: AppCompatActivity, elevationPx: Int, parent: View) {
        // An included toolbar_transparent gives its AppBarLayout the include's id; the toolbar is its child.
        val toolbar = parent.findViewById<View>(R.id.toolbar)
        // Takes the view itself if it is a Toolbar, else the first child of a ViewGroup with that
        // id; anything else becomes null and setActionBar does nothing.
        setActionBar(toolbar as? Toolbar ?: (toolbar as? ViewGroup)?.getChildAt(0) as? Toolbar, elevationPx, context)
    }

    /**
     * The elevation call shares the runCatching block, so it is skipped if installing the action
     * bar fails. Only NoClassDefFoundError is swallowed; every other failure is rethrown to the
     * caller.
     */
    private fun setActionBar(toolbar: Toolbar?, elevationPx: Int, context: AppCompatActivity) {
        if (toolbar != null) {
            kotlin.runCatching {
                context.apply {
                    setSupportActionBar(toolbar)
                    supportActionBar?.apply {
                        setDisplayHomeAsUpEnabled(true)
                        setHomeButtonEnabled(true)
                    }
                }
                ViewCompat.setElevation(toolbar, elevationPx.toFloat())
            }.onFailure { error ->
                if (error !is NoClassDefFoundError) {
                    throw error
                }
            }
        }
    }

    @JvmStatic
    @JvmOverloads
    fun enableNavigationToolbar(
        toolbar: Toolbar,
        canGoBack: Boolean,
        activity: Activity,
        hasBackground: Boolean = false,
    ) {
        if (canGoBack) {
            // Zero insets let the back icon sit at the edge; the keyline insets apply only when
            // there is no icon.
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
        // getDimension then toInt drops the fractional pixels, so 4.5px becomes 4f.
        ViewCompat.setElevation(
            toolbar,
            activity.resources.getDimension(R.dimen.elevation_toolbar).toInt().toFloat(),
        )
    }

    /**
     * The menu is cleared before onCreateOptionsMenu so repeated calls do not add duplicate items;
     * menu and toolbar.menu are the same object. requireActivity throws if the fragment is not
     * attached.
     */
    fun enableMenu(toolbar: Toolbar, fragment: Fragment) {
        val menu = toolbar.menu
        val menuInflater = fragment.requireActivity().menuInflater

        // Clear the menu
        toolbar.menu.clear()

        // Let the fragment create the menu
        fragment.onCreateOptionsMenu(menu, menuInflater)

        // Update menu item callbacks to be the fragment
        toolbar.setOnMenuItemClickListener {
            // The fragment's return value tells the toolbar whether the click was handled.
            fragment.onOptionsItemSelected(it)
        }
    }

    @JvmStatic
    fun resetToolBarMenuTint(toolbar: Toolbar) {
        // Only the navigation icon is affected; menu item icons keep their current drawables.
        toolbar.navigationIcon?.clearColorFilter()
    }

    @JvmStatic
    fun tintToolBarMenu(toolbar: Toolbar, resources: Resources) {
        val menu = toolbar.menu
        // Items without an icon are skipped; each other item gets its mutated icon placed in the
        // round background.
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            item.icon?.let {
                val menuItem = it.mutate()
                val newIcon = createBackgroundDrawableForMenuIcon(menuItem, resources)
                item.setIcon(newIcon)
            }
        }
    }

    /**
     * The icon is mutated and tinted in place, then put into the round_menu_icon layer of
     * ic_round_menu. The result is null only when the resource lookup returns null; a drawable of
     * another type makes the cast throw.
     */
    fun createBackgroundDrawableForMenuIcon(icon: Drawable, resources: Resources): LayerDrawable? {
        val menuItem = icon.mutate().apply {
            setTint(ResourcesCompat.getColor(resources, R.color.toolbar_navigation_icon_tint, null))
        }
        return (
            ResourcesCompat.getDrawable(resources, R.drawable.ic_round_menu, null)
                as LayerDrawable?
            )?.also {
            // Mutating the layer drawable keeps the replaced layer from altering other users of
            // ic_round_menu.
            it.mutate()
            it.setDrawableByLayerId(R.id.round_menu_icon, menuItem)
            it.invalidateSelf()
        }
    }

    @Instrumented
    interface ContextualMenuSpinnerListener {
        /**
         * Called with true for select all and false for deselect all; the code here never passes
         * null.
         */
        fun selectItems(selectItems: Boolean?)
    }

    @JvmStatic
    fun setUpContextualMenuSpinner(
        spinner: ContextualMenuSpinner,
        listener: ContextualMenuSpinnerListener,
    ) {
        val selectString = spinner.context.resources.getString(R.string.menu_select_all)
        val deSelectString = spinner.context.resources.getString(R.string.menu_deselect_all)
        // Define what the options are in our drop down menu
        val spinnerOptions = arrayOf(selectString, deSelectString)

        val adapter = ArrayAdapter(
            spinner.context,
            android.R.layout.simple_spinner_item,
            spinnerOptions,
        )
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item)
        spinner.adapter = adapter

        spinner.onItemSelectionChangeListener = (object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
                // NOOP
            }

            // The position is mapped back to its string and compared ignoring case; if both
            // localized strings match ignoring case, select all wins.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                spinnerOptions[position].let { selected ->
                    when {
                        selected.equals(selectString, true) -> {
                            listener.selectItems(true)
                        }
                        selected.equals(deSelectString, true) -> {
                            listener.selectItems(false)
                        }
                    }
                }
            }
        })
    }
}
