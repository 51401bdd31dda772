/*
 * Builds a toolbar menu icon by tinting the given drawable and placing it into the round_menu_icon
 * layer of the round menu layer drawable.
 */
package nz.co.fenrevel.propertylistingdetails.extensions

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import androidx.core.content.res.ResourcesCompat
import nz.co.fenrevel.propertylistingdetails.R

object ToolbarUtil {
    fun createBackgroundDrawableForMenuIcon(icon: Drawable, resources: Resources): LayerDrawable? {
        val mutatedIcon = icon.mutate()
        mutatedIcon.setTint(
            ResourcesCompat.getColor(resources, R.color.toolbar_navigation_icon_tint, null),
        )

        return (
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_round_menu,
                null,
            ) as LayerDrawable?
            )?.apply {
                // Mutating first keeps the layer swap from changing other drawables that share
                // this resource's state, as mutate() on the icon does for the tint.
                mutate()
                setDrawableByLayerId(R.id.round_menu_icon, mutatedIcon)
                invalidateSelf()
            }
    }
}
