/*
 * Renders a DisclaimerViewProps into the disclaimer cell: it loads the icon drawable, tints it
 * grey, and sets it and the text resource on the layout's image and text views.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.viewprops.ViewHolder

class DisclaimerViewHolder(override val containerView: View) : ViewHolder<DisclaimerViewProps> {

	override fun bind(data: DisclaimerViewProps) {
		containerView.run {
			// Both icon and text must be non-null resource ids; a null one, or an icon id that
			// yields no drawable, throws NullPointerException.
			val image = data.icon!!.let { icon -> ContextCompat.getDrawable(context, icon)!! }
			// Wrapping returns a drawable that setTint can tint on older API levels as well.
			val unTinted = DrawableCompat.wrap(image)
			DrawableCompat.setTint(unTinted, ContextCompat.getColor(containerView.context, R.color.grey))
			findViewById<ImageView>(R.id.disclaimerIconImageView).setImageDrawable(unTinted)
			findViewById<TextView>(R.id.disclaimerTextView).setText(data.text!!)
		}
	}
}
