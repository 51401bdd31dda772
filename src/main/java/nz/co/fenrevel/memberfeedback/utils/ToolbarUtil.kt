/*
 * Sets up a toolbar's navigation area. enableNavigationToolbar either shows a back icon wired to
 * the activity's back handling with zero content insets, or removes the icon and sets both insets
 * to the first keyline, and in both cases applies the toolbar elevation. The back icon is either
 * the arrow tinted with the accent colour, or the arrow tinted and swapped into one layer of a
 * layered drawable. Drawables are mutated before tinting so the tint stays off other users of the
 * same resource.
 */
package nz.co.fenrevel.memberfeedback.utils

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import nz.co.fenrevel.memberfeedback.R
import nz.co.fenrevel.common.R as CommonR
import nz.norbenex.R as TangramR

object ToolbarUtil {

    private fun setNoNavigationIconMargins(resources: Resources, toolbar: Toolbar) {
        val margin = resources.getDimensionPixelOffset(CommonR.dimen.first_keyline)
        toolbar.setContentInsetsRelative(margin, margin)
    }

    private fun setToolbarBackButtonIconWithBackground(toolbar: Toolbar, res: Resources) {
        val drawable = ResourcesCompat.getDrawable(res, TangramR.drawable.tg_arrow_back, null)
        // If the arrow cannot be loaded, the previous navigation icon stays, but the content
        // description is still set.
        drawable?.let {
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
    @JvmOverloads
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
        // The dimension is truncated to whole pixels before use, so 4.5 px becomes 4.0.
        ViewCompat.setElevation(toolbar, activity.resources.getDimension(R.dimen.elevation_toolbar).toInt().toFloat())
    }

    private fun createBackgroundDrawableForMenuIcon(
        icon: Drawable,
        res: Resources
    ): LayerDrawable? {
        val iconDrawable = icon.mutate().apply {
            setTint(ResourcesCompat.getColor(res, R.color.toolbar_navigation_icon_tint, null))
        }
        // A null result leaves the toolbar with no navigation icon, because the caller assigns
        // this return value directly.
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
