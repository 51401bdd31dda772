/*
 * Fills a two-line row from TitleValueViewProps. The primary line shows the title, with an
 * optional marker when the field is not required. The secondary line shows the value, or a
 * fallback text when the value is empty. A validation error overrides the secondary line's text
 * and colour, and each bind replaces the click listener.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.presentation

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import java.util.Locale
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.viewprops.ViewHolder
import nz.co.fenrevel.fenrevel.util.getColorFromAttribute

internal class TitleValueViewHolder(override val containerView: View) : ViewHolder<TitleValueViewProps> {
    override fun unbind() {
        super.unbind()
    }

    @SuppressLint("DefaultLocale")
    override fun bind(data: TitleValueViewProps) {
        containerView.findViewById<TextView>(R.id.secondaryTextView).text = with(data.value) {
            // Fallback order for an empty value: the required text, then the placeholder, then
            // null, which clears the line.
            if (isNullOrEmpty()) {
                when {
                    data.isRequired -> containerView.context.getString(R.string.required)
                    data.placeHolderText != null -> containerView.context.getString(data.placeHolderText)
                    else -> null
                }
            } else {
                // Normalises case, so "TOYOTA COROLLA" becomes "Toyota corolla".
                this?.lowercase(Locale.ENGLISH)?.capitalize()
            }
        }

        containerView.findViewById<TextView>(R.id.primaryTextView).text =
            if (data.isRequired) {
                data.title
            } else {
                // The title is passed into the format resource in place of its placeholder.
                containerView.context.resources.getString(
                    R.string.car_sell_title_optional_placeholder,
                    data.title
                )
            }

        // The colour is set on every bind, so that a recycled view does not keep the error colour.
        if (data.error == null) {
            containerView.findViewById<TextView>(R.id.secondaryTextView).setTextColor(ContextCompat.getColor(containerView.context, R.color.text_primary_dark))
        } else {
            // The error replaces any value or placeholder that was set above with the required
            // text.
            containerView.findViewById<TextView>(R.id.secondaryTextView).setTextColor(containerView.context.theme.getColorFromAttribute(R.attr.colorError))
            containerView.findViewById<TextView>(R.id.secondaryTextView).text = containerView.context.getString(R.string.required)
        }
        containerView.setOnClickListener { data.onClick() }
    }
}
