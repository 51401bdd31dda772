/*
 * Renders SubtitleViewProps onto a row. The subtitle resource is resolved to text, and the button
 * is shown, labelled, given an icon and wired to the callback only when a button text resource is
 * present.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation

import android.view.View
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.viewprops.ViewHolder

class SubtitleViewHolder(override val containerView: View) : ViewHolder<SubtitleViewProps> {
    override fun bind(data: SubtitleViewProps) {
        // Each view is looked up by id on every bind. The subtitle must be a real string resource,
        // because getString throws for an id such as the default 0.
        containerView.findViewById<TextView>(R.id.subtitleTextView).text =
            containerView.context.getString(data.subtitle)
        // With no button text the button is hidden and its listener removed, so a recycled row
        // does not keep an earlier button.
        if (data.buttonText != null) {
            containerView.findViewById<MaterialButton>(R.id.subtitleButton).text =
                containerView.context.getString(data.buttonText)
            containerView.findViewById<MaterialButton>(R.id.subtitleButton).visibility = View.VISIBLE

            // A null icon clears any previously set drawable.
            if (data.buttonIcon != null) {
                // The icon goes in the left slot at its intrinsic size.
                containerView.findViewById<MaterialButton>(R.id.subtitleButton)
                    .setCompoundDrawablesWithIntrinsicBounds(data.buttonIcon, 0, 0, 0)
            } else {
                containerView.findViewById<MaterialButton>(R.id.subtitleButton)
                    .setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
            // The listener is set again on every bind so that a click calls the callback of the
            // current props, not one from an earlier row.
            containerView.findViewById<MaterialButton>(R.id.subtitleButton)
                .setOnClickListener { data.onButtonClick() }
        } else {
            containerView.findViewById<MaterialButton>(R.id.subtitleButton).visibility = View.GONE
            containerView.findViewById<MaterialButton>(R.id.subtitleButton).setOnClickListener(null)
        }
    }
}
