/*
 * Fills a disclaimer row with a grey-tinted icon and a text string, both given as resource ids in
 * DisclaimerViewProps.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.presentation

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.viewprops.ViewHolder

class DisclaimerViewHolder(
    override val containerView: View
) : ViewHolder<DisclaimerViewProps> {

    override fun bind(data: DisclaimerViewProps) {
        with(containerView) {

            // Both icon and text must be non-null and resolve to resources, or the !! asserts
            // throw.
            val icon = ContextCompat.getDrawable(this.context, data.icon!!)!!
            // Wrapped so that the tint applies to the wrapped drawable.
            val tintedIcon = DrawableCompat.wrap(icon)
            DrawableCompat.setTint(tintedIcon, ContextCompat.getColor(containerView.context, R.color.grey))
            findViewById<ImageView>(R.id.disclaimerIconImageView).setImageDrawable(tintedIcon)

            findViewById<TextView>(R.id.disclaimerTextView).setText(
                data.text!!
            )
        }
    }
}
