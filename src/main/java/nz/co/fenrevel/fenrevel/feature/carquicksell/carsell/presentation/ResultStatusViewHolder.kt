/*
 * Shows a search result as a coloured message with a tinted icon, or hides the whole view. SUCCESS
 * uses a fixed green resource and a tick, FAILURE uses the theme's colorError and a cross, and
 * each formats the props message into its own string.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import kotlinx.android.extensions.LayoutContainer
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.viewprops.ViewHolder
import nz.co.fenrevel.fenrevel.util.getColorFromAttribute

class ResultStatusViewHolder(
    override val containerView: View
) : ViewHolder<ResultStatusViewProps>, LayoutContainer {

    /**
     * SUCCESS and FAILURE make the view visible, and NOT_APPLICABLE hides it, so an earlier
     * result does not stay on screen.
     */
    override fun bind(data: ResultStatusViewProps) {
        when (data.state) {
            ResultState.SUCCESS -> {
                containerView.isVisible = true
                // Resolved once and used for both the text and the icon tint, so the two share one
                // colour.
                val green = ContextCompat.getColor(containerView.context, R.color.success_green)
                // The message is passed as the format argument of the string resource.
                containerView.findViewById<TextView>(R.id.resultStatusText).text = containerView.context.getString(R.string.car_sell_we_have_found_your_vehicle, data.message)
                containerView.findViewById<TextView>(R.id.resultStatusText).setTextColor(green)
                // create can return null; the tint is then skipped and setImageDrawable clears the
                // icon.
                val checkDrawable = VectorDrawableCompat.create(containerView.context.resources, R.drawable.circle_tick, null)?.apply {
                    DrawableCompat.setTint(
                        this,
                        green
                    )
                }
                containerView.findViewById<ImageView>(R.id.resultStatusIcon).setImageDrawable(checkDrawable)
            }
            ResultState.FAILURE -> {
                containerView.isVisible = true
                // Read from the theme attribute, so this colour follows the active theme, unlike
                // the fixed green above.
                var errorColour = containerView.context.theme.getColorFromAttribute(R.attr.colorError)
                containerView.findViewById<TextView>(R.id.resultStatusText).text = containerView.context.getString(R.string.car_sell_vehicle_not_found, data.message)
                containerView.findViewById<TextView>(R.id.resultStatusText).setTextColor(errorColour)
                val checkDrawable = VectorDrawableCompat.create(containerView.context.resources, R.drawable.circle_cross, null)?.apply {
                    DrawableCompat.setTint(
                        this,
                        errorColour
                    )
                }
                containerView.findViewById<ImageView>(R.id.resultStatusIcon).setImageDrawable(checkDrawable)
            }
            ResultState.NOT_APPLICABLE ->
            {
                // Only visibility changes, so the text and icon keep their earlier values until
                // SUCCESS or FAILURE rewrites both.
                containerView.isVisible = false
            }
        }
    }
}
