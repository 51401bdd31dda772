/*
 * Epoxy model for the pickup card, binding a title, a subtitle, an optional bold-prefixed location
 * line, a switch and a card border from attributes the controller sets. Binding is one-way: the
 * view shows isSwitchToggled, and a tap on the card hands the negated value to onSwitchToggled
 * instead of changing the view. The caller must feed the new value back as a rebuilt model for the
 * switch to move. Colour attributes default to -1, so callers are expected to set them.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.view.epoxy

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.widget.TextView

import androidx.core.view.isVisible

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.card.MaterialCardView

import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder
import nz.norbenex.Switch

@EpoxyModelClass(layout = R.layout.epoxy_model_pickup)
abstract class PickupEpoxyModel : EpoxyModelWithHolder<PickupEpoxyModel.Holder>() {
    @EpoxyAttribute
    lateinit var title: String

    @EpoxyAttribute
    lateinit var subtitle: String

    @EpoxyAttribute
    @JvmField
    var isSwitchToggled: Boolean = false

    @EpoxyAttribute
    @JvmField
    var isLocationShown: Boolean = true

    @EpoxyAttribute
    @JvmField
    var extraInfo: String? = null

    @EpoxyAttribute
    @JvmField
    var extraInfoInBold: String? = null

    @EpoxyAttribute
    @JvmField
    var borderColour: Int = -1

    @EpoxyAttribute
    @JvmField
    var borderStrokeWidth: Int = 0

    @EpoxyAttribute
    @JvmField
    var isSwitchVisible: Boolean = true

    @EpoxyAttribute
    @JvmField
    var titleTextColor: Int = -1

    @EpoxyAttribute
    @JvmField
    var subtitleTextColor: Int = -1

    @EpoxyAttribute
    lateinit var onSwitchToggled: (Boolean) -> Unit

    /**
     * Looks up every view on each bind, because the holder may be recycled from a model with
     * different values and every field must be overwritten.
     */
    override fun bind(holder: Holder) {
        super.bind(holder)

        with(holder.itemView) {
            // The card, not the switch, takes taps: it asks for the opposite of the bound state,
            // e.g. bound false sends true.
            findViewById<MaterialCardView>(R.id.pickupCardView).setOnClickListener {
                onSwitchToggled(!isSwitchToggled)
            }
            findViewById<TextView>(R.id.pickupSwitchPrimaryTextView).run {
                text = title
                setTextColor(titleTextColor)
            }
            findViewById<TextView>(R.id.pickupSwitchSecondaryTextView).run {
                text = subtitle
                setTextColor(subtitleTextColor)
            }
            if (isLocationShown) {
                findViewById<TextView>(R.id.pickupSwitchTertiaryTextView).run {
                    val spannableStringBuilder = SpannableStringBuilder()
                    val boldStyleSpan = StyleSpan(Typeface.BOLD)
                    // bStart and bEnd bracket only the bold text, so with bold "Auckland" and
                    // extra "Ponsonby" the span covers characters 0 to 8 and ", Ponsonby" stays
                    // regular.
                    val bStart = spannableStringBuilder.length
                    spannableStringBuilder.append(extraInfoInBold)
                    val bEnd = spannableStringBuilder.length
                    spannableStringBuilder.setSpan(
                        boldStyleSpan,
                        bStart,
                        bEnd,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )

                    spannableStringBuilder.append(", ")
                    spannableStringBuilder.append(extraInfo)
                    text = spannableStringBuilder
                    isVisible = true
                }
            } else {
                // Hidden explicitly, since a recycled view may still show a previous model's
                // location line.
                findViewById<TextView>(R.id.pickupSwitchTertiaryTextView).isVisible = false
            }
            findViewById<Switch>(R.id.pickupSwitchCompat).run {
                // Clearing the listener before assigning isChecked keeps a listener left on a
                // recycled view from firing on this programmatic change; no new listener is set,
                // as taps go through the card.
                setOnCheckedChangeListener(null)
                isChecked = isSwitchToggled
                isVisible = isSwitchVisible
            }
            // A stroke width of 0 hides the border whatever borderColour holds, which is how the
            // controller shows the non-error case.
            findViewById<MaterialCardView>(R.id.pickupCardView).run {
                strokeWidth = borderStrokeWidth
                strokeColor = borderColour
            }

            findViewById<MaterialCardView>(R.id.pickupCardView).run {
                setContentPadding(0, 0, 0, 0)
            }
        }
    }

    class Holder : BaseEpoxyHolder()
}
