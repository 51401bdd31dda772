/*
 * Puts the props' value in the container's primary text view and the subtitle in its secondary
 * one, looking both views up again on every bind.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.presentation

import android.view.View
import android.widget.TextView
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.viewprops.ViewHolder

class ValueSubtitleViewHolder(override val containerView: View) : ViewHolder<ValueSubtitleViewProps> {

    override fun bind(data: ValueSubtitleViewProps) {
        containerView.findViewById<TextView>(R.id.primaryTextView).text = data.value
        containerView.findViewById<TextView>(R.id.secondaryTextView).text = data.subtitle
    }
}
