/*
 * Writes the value into the primary text view and the subtitle into the secondary one, with no
 * visibility or formatting changes, so an empty subtitle still leaves its view shown.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation

import android.view.View
import android.widget.TextView
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.viewprops.ViewHolder

class ValueSubtitleViewHolder(
  override val containerView: View
) : ViewHolder<ValueSubtitleViewProps> {

  override fun bind(data: ValueSubtitleViewProps) {
    containerView.findViewById<TextView>(R.id.primaryTextView).text = data.value
    containerView.findViewById<TextView>(R.id.secondaryTextView).text = data.subtitle
  }
}
