package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation

import android.view.View
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.viewprops.ViewHolder

class SubtitleViewHolder(override val containerView: View) : ViewHolder<SubtitleViewProps> {
    override fun bind(data: SubtitleViewProps) {
        containerView.findViewById<TextView>(R.id.subtitleTextView).text =
            containerView.context.getString(data.subtitle)
        // With no button text the button's text, visibility and listener are left as they were, so
        // a recycled row may keep an earlier button.
        if (data.buttonText != null) {
            containerView.findViewById<MaterialButton>(R.id.subtitleButton).text =
                containerView.context.getString(data.buttonText)
            containerView.findViewById<MaterialButton>(R.id.subtitleButton).visibility = View.VISIBLE

            // A null icon leaves any previously set drawable in place rather than clearing it.
            if (data.buttonIcon != null) {
                containerView.findViewById<MaterialButton>(R.id.subtitleButton)
                    .setCompoundDrawablesWithIntrinsicBounds(data.buttonIcon, 0, 0, 0)
            }
            containerView.findViewById<MaterialButton>(R.id.subtitleButton)
                .setOnClickListener { data.onButtonClick() }
        }
    }
}
