/*
 * Shows text in one TextView with an optional sp size, colour resource and resource margins. The
 * inflated size, colours and vertical margins are read once at construction, and each bind
 * restores them before it applies any override from the props.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.viewprops.ViewHolder

/**
 * Binds one TextView; every optional field left null returns to the value it had when inflated,
 * so a recycled view does not carry an earlier size, colour or margin.
 */
class PlainTextViewHolder(
    override val containerView: View
) : ViewHolder<PlainTextViewProps> {

    /**
     * textSize is in pixels, hence the PX unit on restore: a 14sp size at density 2 is stored as
     * 28 and put back as 28 px.
     */
    private val defaultTextSize = containerView.findViewById<TextView>(R.id.primaryTextView).textSize
    private val defaultTextColours = containerView.findViewById<TextView>(R.id.primaryTextView).textColors
    private val defaultTopMargin = (containerView.findViewById<TextView>(R.id.primaryTextView).layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
    private val defaultBottomMargin = (containerView.findViewById<TextView>(R.id.primaryTextView).layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0

    override fun bind(data: PlainTextViewProps) {
        containerView.findViewById<TextView>(R.id.primaryTextView).text = data.text

        // setTextSize returns Unit, never null, so the elvis branch runs only when textSize is
        // null.
        data.textSize?.let {
            // The value is applied in sp units, so a size of 16 gives 16sp and follows the
            // user's font scale.
            containerView.findViewById<TextView>(R.id.primaryTextView).setTextSize(TypedValue.COMPLEX_UNIT_SP, it.toFloat())
        } ?: containerView.findViewById<TextView>(R.id.primaryTextView).setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSize)

        data.textColour?.let {
            containerView.findViewById<TextView>(R.id.primaryTextView).setTextColor(ContextCompat.getColor(containerView.context, it))
        } ?: containerView.findViewById<TextView>(R.id.primaryTextView).setTextColor(defaultTextColours)

        // Keeps left and right but resets top and bottom, so the overrides below start from the
        // inflated margins.
        containerView.findViewById<TextView>(R.id.primaryTextView).updateLayoutParams<ViewGroup.MarginLayoutParams> {
            setMargins(leftMargin, defaultTopMargin, rightMargin, defaultBottomMargin)
        }

        // The lambda parameter topMargin hides the layout field of the same name here, so the
        // resource id is what gets converted to pixels.
        data.topMargin?.let { topMargin ->
            containerView.findViewById<TextView>(R.id.primaryTextView).updateLayoutParams<ViewGroup.MarginLayoutParams> {
                setMargins(leftMargin, containerView.resources.getDimensionPixelSize(topMargin), rightMargin, bottomMargin)
            }
        }

        // Here topMargin is the layout field, keeping the value just set, and bottomMargin is the
        // resource id.
        data.bottomMargin?.let { bottomMargin ->
            containerView.findViewById<TextView>(R.id.primaryTextView).updateLayoutParams<ViewGroup.MarginLayoutParams> {
                setMargins(leftMargin, topMargin, rightMargin, containerView.resources.getDimensionPixelSize(bottomMargin))
            }
        }
    }
}
