/*
 * Renders a car-details summary row in an Epoxy list. The model holds the summary and a click
 * callback, and bind hands both to the holder. The holder fills five value text views and routes
 * taps on the edit button, the whole layout and the see-more text to that one callback.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.screens.listingsummary.ui.epoxy

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder

import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.carquicksell.screens.listingsummary.presentation.CarDetailsSummary
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

abstract class VehicleDetailsEpoxyModel :
    EpoxyModelWithHolder<VehicleDetailsEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var carDetails: CarDetailsSummary

    @EpoxyAttribute
    lateinit var onClick: () -> Unit

    /**
     * Both attributes are lateinit, so they must be set on the model before Epoxy calls bind, or
     * reading them here throws.
     */
    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.bindData(carDetails, onClick)
    }

    class Holder : BaseEpoxyHolder() {
        fun bindData(carDetails: CarDetailsSummary, onClick: () -> Unit) {
            itemView.findViewById<TextView>(R.id.makeValueTextView).text = carDetails.make
            itemView.findViewById<TextView>(R.id.modelValueTextView).text = carDetails.model
            itemView.findViewById<TextView>(R.id.yearValueTextView).text = carDetails.year
            itemView.findViewById<TextView>(R.id.bodyStyleValueTextView).text = carDetails.bodyStyle
            itemView.findViewById<TextView>(R.id.plateOrVinValueTextView).text = carDetails.plateOrVin
            itemView.findViewById<ImageButton>(R.id.editButton).setOnClickListener { onClick() }
            itemView.findViewById<LinearLayout>(R.id.vehicleSummaryLayout).setOnClickListener { onClick() }

            val seeMoreTextView = itemView.findViewById<TextView>(R.id.seeMoreTextView)
            seeMoreTextView.apply {
                // toString drops any span left by an earlier bind, so rebinding wraps the plain
                // text again instead of stacking spans.
                val text = text.toString()
                val spannableString = SpannableString(text)
                // The span runs from 0 to the full length, so a tap anywhere on the see-more text
                // calls onClick.
                spannableString.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) = onClick()

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            // The text stays clickable but is drawn without the usual link
                            // underline.
                            ds.isUnderlineText = false
                        }
                    },
                    0,
                    spannableString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                seeMoreTextView.text = spannableString
                // Without LinkMovementMethod the TextView ignores taps on a ClickableSpan, so the
                // callback would never fire.
                seeMoreTextView.movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }
}
