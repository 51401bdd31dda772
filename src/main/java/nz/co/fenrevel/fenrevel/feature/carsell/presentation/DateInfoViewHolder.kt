/*
 * Applies DateInfoViewProps to the primaryTextView inside the container. It formats the string
 * resource with its arguments, then sets text size, colour, top margin and bottom margin, each
 * taken from the props when present and from a default otherwise. The defaults are read once at
 * construction, before any bind changes the view, so a recycled view bound with nulls gets back
 * its inflated look.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.presentation

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.viewprops.ViewHolder

/**
 * Binds [DateInfoViewProps] to a single text view, applying the optional size, colour and margins.
 */
class DateInfoViewHolder(override val containerView: View) : ViewHolder<DateInfoViewProps> {

    /**
     * Captured in pixels, because TextView.getTextSize reports px. The reset path therefore uses
     * COMPLEX_UNIT_PX, while supplied sizes are applied as sp.
     */
    private val defaultTextSize = containerView.findViewById<TextView>(R.id.primaryTextView).textSize
    private val defaultTextColours = containerView.findViewById<TextView>(R.id.primaryTextView).textColors
    /**
     * Falls back to 0 when the layout params carry no margins.
     */
    private val defaultTopMargin = (containerView.findViewById<TextView>(R.id.primaryTextView).layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
    private val defaultBottomMargin = (containerView.findViewById<TextView>(R.id.primaryTextView).layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0

    override fun bind(data: DateInfoViewProps) {
        // string must be non-null here, because the !! throws a NullPointerException on a null id.
        // The arguments fill the resource's format placeholders in order.
        containerView.findViewById<TextView>(R.id.primaryTextView).text = containerView.context.getString(
            data.string!!, *data.stringArgs.toTypedArray()
        )

        // Every optional field left null returns the view to the value it had when inflated.
        data.textSize?.let {
            containerView.findViewById<TextView>(R.id.primaryTextView)
                .setTextSize(TypedValue.COMPLEX_UNIT_SP, it.toFloat())
        } ?: containerView.findViewById<TextView>(R.id.primaryTextView)
            .setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSize)

        // textColour is a colour resource id resolved through ContextCompat. The default is a
        // ColorStateList, so colours that depend on view state come back on reset.
        data.textColour?.let {
            containerView.findViewById<TextView>(R.id.primaryTextView).setTextColor(
                ContextCompat.getColor(containerView.context, it)
            )
        } ?: containerView.findViewById<TextView>(R.id.primaryTextView).setTextColor(defaultTextColours)

        data.topMargin?.let {
            val primaryTextView = containerView.findViewById<TextView>(R.id.primaryTextView)
            // This branch casts without a check, so the params must be MarginLayoutParams whenever
            // a top margin is supplied.
            val params = primaryTextView.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(
                params.leftMargin,
                containerView.resources.getDimensionPixelSize(it),
                params.rightMargin,
                params.bottomMargin
            )
            // Reassigning the params makes the view request a new layout, so the changed margin
            // takes effect.
            primaryTextView.layoutParams = params
        } ?: containerView.findViewById<TextView>(R.id.primaryTextView).let { primaryTextView ->
            (primaryTextView.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                params.setMargins(params.leftMargin, defaultTopMargin, params.rightMargin, params.bottomMargin)
                primaryTextView.layoutParams = params
            }
        }

        data.bottomMargin?.let {
            val primaryTextView = containerView.findViewById<TextView>(R.id.primaryTextView)
            val params = primaryTextView.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(
                params.leftMargin,
                params.topMargin,
                params.rightMargin,
                containerView.resources.getDimensionPixelSize(it)
            )
            primaryTextView.layoutParams = params

        } ?: containerView.findViewById<TextView>(R.id.primaryTextView).let { primaryTextView ->
            (primaryTextView.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, defaultBottomMargin)
                primaryTextView.layoutParams = params
            }
        }
    }

}
