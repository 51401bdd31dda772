/*
 * Configures toolbars in three ways. enableNavigationToolbar shows a tinted back arrow, plain or
 * inside a layered drawable, wired to the activity's back handling; otherwise it removes the icon
 * and sets keyline insets, then sets the elevation. enableActionBar finds the view with id toolbar
 * in a parent and makes it the activity's support action bar with home-as-up on. enableMenu fills
 * a toolbar's menu through a fragment's own options-menu callbacks. Drawables are mutated before
 * tinting so the tint stays off other users of the same resource.
 */
package nz.co.fenrevel.memberprofile.ui.util

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.MenuInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import nz.co.fenrevel.memberprofile.R
import nz.co.fenrevel.common.R as CommonR
import nz.norbenex.R as TangramR

object ToolbarUtil {

    private fun setNoNavigationIconMargins(resources: Resources, toolbar: Toolbar) {
        val margin = resources.getDimensionPixelOffset(CommonR.dimen.first_keyline)
        toolbar.setContentInsetsRelative(margin, margin)
    }

    private fun setToolbarBackButtonIconWithBackground(toolbar: Toolbar, res: Resources) {
        val drawable = ResourcesCompat.getDrawable(res, TangramR.drawable.tg_arrow_back, null)
        drawable?.let {
            // A null result from createBackgroundDrawableForMenuIcon clears the navigation icon,
            // but the content description is still set.
            toolbar.navigationIcon = createBackgroundDrawableForMenuIcon(it, res)
        }
        toolbar.navigationContentDescription = res.getString(R.string.content_description_back_button)
    }

    @JvmStatic
    fun setToolbarBackButtonIcon(toolbar: Toolbar, context: Context) {
        val backIcon = ContextCompat.getDrawable(context, TangramR.drawable.tg_arrow_back)?.mutate()?.apply {
            setTint(ContextCompat.getColor(context, CommonR.color.colorAccent))
        }
        toolbar.navigationIcon = backIcon
        toolbar.navigationContentDescription = context.getString(R.string.content_description_back_button)
    }

    @JvmStatic
    fun enableNavigationToolbar(
        toolbar: Toolbar,
        canGoBack: Boolean,
        activity: Activity,
        hasBackground: Boolean = false
    ) {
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
        // This truncates to whole pixels, so 4.5 px becomes 4.0. enableActionBar instead uses
        // getDimensionPixelSize, which rounds.
        ViewCompat.setElevation(toolbar, activity.resources.getDimension(R.dimen.elevation_toolbar).toInt().toFloat())
    }

    @JvmStatic
    fun enableActionBar(context: AppCompatActivity, parent: View) {
        enableActionBar(context, context.resources.getDimensionPixelSize(R.dimen.elevation_toolbar), parent)
    }

    fun enableMenu(toolbar: Toolbar, fragment: Fragment) {
        val menu = toolbar.menu
        val inflater: MenuInflater = fragment.requireActivity().menuInflater
        // Clearing first keeps repeated calls from adding the same items twice.
        menu.clear()
        fragment.onCreateOptionsMenu(menu, inflater)
        // Item clicks go to the fragment's onOptionsItemSelected, whose Boolean becomes the
        // listener's handled result.
        toolbar.setOnMenuItemClickListener(fragment::onOptionsItemSelected)
    }

    private fun enableActionBar(context: AppCompatActivity, elevationPx: Int, parent: View) {
        // If parent has no view with id toolbar, the null is passed on and setActionBar does
        // nothing.
        setActionBar(parent.findViewById(R.id.toolbar), elevationPx, context)
    }

    private fun setActionBar(toolbar: Toolbar?, elevationPx: Int, context: AppCompatActivity) {
        // Only NoClassDefFoundError is caught, and any steps that ran before it stay applied.
        try {
            toolbar?.let {
                // supportActionBar reflects this toolbar only after setSupportActionBar, so the
                // up-button settings must come after this call.
                context.setSupportActionBar(it)
                context.supportActionBar?.apply {
                    setDisplayHomeAsUpEnabled(true)
                    setHomeButtonEnabled(true)
                }
                ViewCompat.setElevation(it, elevationPx.toFloat())
            }
        } catch (ncdfe: NoClassDefFoundError) {
            // Ignored: the action bar is left unset when a required class is missing
        }
    }

    private fun createBackgroundDrawableForMenuIcon(
        icon: Drawable,
        res: Resources
    ): LayerDrawable? {
        val iconDrawable = icon.mutate().apply {
            setTint(ResourcesCompat.getColor(res, R.color.toolbar_navigation_icon_tint, null))
        }
        val ld = ResourcesCompat.getDrawable(res, R.drawable.ic_round_menu, null) as LayerDrawable?
        ld?.let {
            it.mutate()
            // Only the layer with id round_menu_icon is replaced by the tinted arrow; the other
            // layers stay as loaded.
            it.setDrawableByLayerId(R.id.round_menu_icon, iconDrawable)
            it.invalidateSelf()
        }
        return ld
    }
}
