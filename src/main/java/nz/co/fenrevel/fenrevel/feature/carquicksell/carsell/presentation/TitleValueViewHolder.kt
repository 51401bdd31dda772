/*
 * Renders TitleValueViewProps into a row with a title line and a value line. It picks the value
 * text, the title wording and the value colour from the props, and sends row clicks to the props'
 * callback.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import java.util.Locale
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.viewprops.ViewHolder
import nz.co.fenrevel.fenrevel.util.getColorFromAttribute

class TitleValueViewHolder(
  override val containerView: View
) : ViewHolder<TitleValueViewProps> {

  @SuppressLint("DefaultLocale")
  override fun bind(data: TitleValueViewProps) {

    containerView.findViewById<TextView>(R.id.secondaryTextView)
      .text = if (data.value.isNullOrEmpty()) {
      if (data.isRequired) {
        containerView.context.getString(R.string.required)
      } else {
        data.placeHolderText?.let(containerView.context::getString)
      }
    } else {
      // Normalises casing, so "TOYOTA" becomes "Toyota".
      data.value.lowercase(Locale.ENGLISH)
        .capitalize()
    }

    containerView.findViewById<TextView>(R.id.primaryTextView)
      .text = if (data.isRequired) {
      data.title
    } else {
      containerView.context.resources.getString(
        R.string.car_sell_title_optional_placeholder,
        data.title
      )
    }

    if (data.error == null) {
      containerView.findViewById<TextView>(R.id.secondaryTextView)
        .setTextColor(
          ContextCompat.getColor(
            containerView.context,
            R.color.text_primary_dark
          )
        )
    } else {
      containerView.findViewById<TextView>(R.id.secondaryTextView)
        .setTextColor(
          containerView.context.theme.getColorFromAttribute(R.attr.colorError)
        )
      // This runs after the value text is set above, so any error replaces that text with the
      // required label, whatever the value is.
      containerView.findViewById<TextView>(R.id.secondaryTextView)
        .text = containerView.context.getString(R.string.required)
    }

    containerView.setOnClickListener {
      data.onClick()
    }
  }
}
