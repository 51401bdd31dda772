/*
 * Applies DateInfoViewProps to a single primaryTextView. It formats the string resource with its
 * arguments, then sets size, colour and margins. The values captured at construction act as
 * fallbacks, so a recycled view that had an override returns to its inflated look when the next
 * props leave that field null.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.viewprops.ViewHolder

class DateInfoViewHolder(
    override val containerView: View
) : ViewHolder<DateInfoViewProps> {

    /**
     * These are captured once, before any bind, so they hold the inflated values. textSize is in
     * pixels, which is why the fallback below uses COMPLEX_UNIT_PX. Both margins become 0 when the
     * params are not MarginLayoutParams.
     */
    private val defaultTextSize = containerView.findViewById<TextView>(R.id.primaryTextView).textSize
    private val defaultTextColours = containerView.findViewById<TextView>(R.id.primaryTextView).textColors
    private val defaultTopMargin = (containerView.findViewById<TextView>(R.id.primaryTextView).layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
    private val defaultBottomMargin = (containerView.findViewById<TextView>(R.id.primaryTextView).layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0

    override fun bind(data: DateInfoViewProps) {
        with(containerView) {
            val primaryTextView = findViewById<TextView>(R.id.primaryTextView)
            // The list is spread as vararg format arguments, so ["a", "b"] fills %1$s and %2$s in
            // that order.
            primaryTextView.text = context.getString(data.string!!, *data.stringArgs.toTypedArray())
            with(data) {

                // Each optional setting applies only when it is non-null. Otherwise the view returns
                // to the value it had when inflated.
                textSize?.let {
                    primaryTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, it.toFloat())
                } ?: primaryTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSize)

                textColour?.let {
                    primaryTextView.setTextColor(ContextCompat.getColor(context, it))
                } ?: primaryTextView.setTextColor(defaultTextColours)

                topMargin?.let {
                    // Only the top margin changes; left, right and bottom are copied from the
                    // current params. The dimen resource is converted to whole pixels for the
                    // device density.
                    val params = primaryTextView.layoutParams as ViewGroup.MarginLayoutParams
                    params.setMargins(params.leftMargin, resources.getDimensionPixelSize(it), params.rightMargin, params.bottomMargin)
                    primaryTextView.layoutParams = params
                } ?: (primaryTextView.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                    params.setMargins(params.leftMargin, defaultTopMargin, params.rightMargin, params.bottomMargin)
                    primaryTextView.layoutParams = params
                }

                // This runs after the top-margin step and reads params.topMargin from the params
                // just written, so the top and bottom results combine rather than overwrite each
                // other.
                bottomMargin?.let {
                    val params = primaryTextView.layoutParams as ViewGroup.MarginLayoutParams
                    params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, resources.getDimensionPixelSize(it))
                    primaryTextView.layoutParams = params
                } ?: (primaryTextView.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                    params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, defaultBottomMargin)
                    primaryTextView.layoutParams = params
                }
            }
        }
    }


}
