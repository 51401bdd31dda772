/*
 * Renders a result status row from ResultStatusViewProps. Success shows the found-vehicle string
 * in green with a tick icon. Failure shows the not-found string in the theme's error color with a
 * cross icon. Any other state hides the row. The message is formatted into the chosen string
 * resource, and the same color tints both the text and the icon.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.presentation

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import kotlinx.android.extensions.LayoutContainer
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.viewprops.ViewHolder
import nz.co.fenrevel.fenrevel.util.getColorFromAttribute

class ResultStatusViewHolder(override val containerView: View) : ViewHolder<ResultStatusViewProps>, LayoutContainer {

    override fun unbind() {
        super.unbind()
    }

    override fun bind(data: ResultStatusViewProps) {
        // NOT_APPLICABLE hides the view, so a recycled view does not keep the previous result.
        when (data.state) {
            ResultState.SUCCESS -> {
                // Visibility is set back to VISIBLE in each shown branch because a recycled view
                // may have been hidden by an earlier NOT_APPLICABLE bind.
                containerView.visibility = View.VISIBLE
                val color = ContextCompat.getColor(containerView.context, R.color.success_green)
                containerView.findViewById<TextView>(R.id.resultStatusText).run {
                    text = containerView.context.getString(R.string.car_sell_we_have_found_your_vehicle, data.message)
                    setTextColor(color)
                }
                // VectorDrawableCompat.create can return null; the tint is then skipped, and
                // setImageDrawable(null) clears the icon.
                val drawable = VectorDrawableCompat.create(containerView.context.resources, R.drawable.circle_tick, null)
                drawable?.let {
                    DrawableCompat.setTint(drawable, color)
                }
                containerView.findViewById<ImageView>(R.id.resultStatusIcon).setImageDrawable(drawable)
            }
            ResultState.FAILURE -> {
                containerView.visibility = View.VISIBLE
                // Failure takes its color from the theme's colorError attribute, while success
                // uses a fixed color resource.
                val color = containerView.context.theme.getColorFromAttribute(R.attr.colorError)
                containerView.findViewById<TextView>(R.id.resultStatusText).run {
                    text = containerView.context.getString(R.string.car_sell_vehicle_not_found, data.message)
                    setTextColor(color)
                }
                val drawable = VectorDrawableCompat.create(containerView.context.resources, R.drawable.circle_cross, null)
                drawable?.let {
                    DrawableCompat.setTint(drawable, color)
                }
                containerView.findViewById<ImageView>(R.id.resultStatusIcon).setImageDrawable(drawable)
            }
            else -> containerView.visibility = View.GONE
        }
    }
}
