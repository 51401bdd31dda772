/*
 * Applies PlainTextViewProps to one TextView. Each optional style either overrides the layout's
 * value or, when null, puts back the value captured at construction. The defaults are read once
 * from the freshly inflated view before any bind, so a reused view does not keep an earlier item's
 * size, colour or margins. Margins are first reset to those defaults and only then overridden, so
 * each override starts from a clean state.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.presentation

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.viewprops.ViewHolder

class PlainTextViewHolder(override val containerView: View) : ViewHolder<PlainTextViewProps> {

    /**
     * TextView reports this in pixels, which is why the fallback in bind restores it with
     * COMPLEX_UNIT_PX rather than sp.
     */
    private val defaultTextSize = containerView.findViewById<TextView>(R.id.primaryTextView).textSize
    private val defaultTextColours = containerView.findViewById<TextView>(R.id.primaryTextView).textColors
    /**
     * A view whose layout params carry no margins falls back to 0 here, and the margin reset in
     * bind is then skipped.
     */
    private val defaultTopMargin = (containerView.findViewById<TextView>(R.id.primaryTextView).layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
    private val defaultBottomMargin = (containerView.findViewById<TextView>(R.id.primaryTextView).layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0

    override fun bind(data: PlainTextViewProps) {
        containerView.findViewById<TextView>(R.id.primaryTextView).text = data.text
        // The size is read in sp, so 16 gives 16sp and follows the user's font scale.
        data.textSize?.let { textSize ->
            containerView.findViewById<TextView>(R.id.primaryTextView).setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat())
        } ?: containerView.findViewById<TextView>(R.id.primaryTextView).setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSize)
        // Null returns the colour, like the size and margins, to the value it had when inflated.
        data.textColour?.let { colour ->
            containerView.findViewById<TextView>(R.id.primaryTextView).setTextColor(ContextCompat.getColor(containerView.context, colour))
        } ?: containerView.findViewById<TextView>(R.id.primaryTextView).setTextColor(defaultTextColours)
        (containerView.findViewById<TextView>(R.id.primaryTextView).layoutParams as? ViewGroup.MarginLayoutParams)?.let { layoutParams ->
            layoutParams.setMargins(layoutParams.leftMargin, defaultTopMargin, layoutParams.rightMargin, defaultBottomMargin)
            containerView.findViewById<TextView>(R.id.primaryTextView).layoutParams = layoutParams
        }
        data.topMargin?.let {
            val layoutParams = containerView.findViewById<TextView>(R.id.primaryTextView).layoutParams as ViewGroup.MarginLayoutParams
            // The dimension resource is converted to whole pixels, for example 8dp at density 2
            // gives 16.
            val size = containerView.resources.getDimensionPixelSize(it)
            layoutParams.setMargins(layoutParams.leftMargin, size, layoutParams.rightMargin, layoutParams.bottomMargin)
            containerView.findViewById<TextView>(R.id.primaryTextView).layoutParams = layoutParams
        }
        data.bottomMargin?.let {
            val layoutParams = containerView.findViewById<TextView>(R.id.primaryTextView).layoutParams as ViewGroup.MarginLayoutParams
            val size = containerView.resources.getDimensionPixelSize(it)
            // This reads back the top margin set just above, so a top and a bottom override given
            // together both survive.
            layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, size)
            containerView.findViewById<TextView>(R.id.primaryTextView).layoutParams = layoutParams
        }
    }
}
