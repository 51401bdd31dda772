package nz.co.fenrevel.fenrevel.feature.carsell.presentation

import android.view.View
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.viewprops.ViewHolder

class SubtitleViewHolder(override val containerView: View) : ViewHolder<SubtitleViewProps> {
    override fun unbind() {
        super.unbind()
    }

    override fun bind(data: SubtitleViewProps) {
        containerView.findViewById<TextView>(R.id.subtitleTextView).apply {
            text = containerView.context.getString(data.subtitle)
        }
        // The button is made visible here when there is button text and hidden otherwise, so a
        // recycled view does not keep a button from an earlier bind.
        data.buttonText?.let {
            containerView.findViewById<MaterialButton>(R.id.subtitleButton).apply {
                text = containerView.context.getString(it)
                visibility = View.VISIBLE
            }
            // The icon goes on the start-left side only; with no icon the previous drawables are
            // cleared.
            containerView.findViewById<MaterialButton>(R.id.subtitleButton)
                .setCompoundDrawablesWithIntrinsicBounds(data.buttonIcon ?: 0, 0, 0, 0)
            containerView.findViewById<MaterialButton>(R.id.subtitleButton).setOnClickListener {
                data.onButtonClick()
            }
        } ?: containerView.findViewById<MaterialButton>(R.id.subtitleButton).apply {
            visibility = View.GONE
            setOnClickListener(null)
        }
    }
}
