/*
 * Shows a listing's pickup policy as a row with a fixed heading and a label built from the pickup
 * setting and, when known, the pickup location. The init block inflates the row and sets the
 * standard padding. updateView fills both text views, and newInstance sets shippingOptionsExist
 * afterwards to adjust the bottom padding.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.feature.sell.api.model.AllowPickups
import nz.co.fenrevel.listingrepository.data.AdditionalInfo
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.CellListingDetailsRowVerticalBinding
import nz.co.fenrevel.fenrevel.feature.buy.local.fullPickupLocation
import nz.co.fenrevel.fenrevel.fragment.listings.sections.util.SectionUpdateable
import nz.co.fenrevel.wrapper.model.Listing

@Instrumented
class PickUpSection constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), SectionUpdateable {

    /**
     * Setting false makes the bottom padding equal to the current top padding, which init sets to
     * margin_standard.
     */
    var shippingOptionsExist = false
        set(value) {
            field = value
            // No bottom padding when shipping options follow this section
            setPadding(paddingLeft, paddingTop, paddingRight, if (value) 0 else paddingTop)
        }
    private val binding: CellListingDetailsRowVerticalBinding

    private fun calculatePickupLabel(listing: Listing): String {
        var label: String
        // The label starts as the setting's display name. Only ALLOW or DEMAND with a non-empty
        // location replaces it with a sentence naming the place, so any other setting, or a null
        // or empty location, keeps the display name.
        val allowPickups = AllowPickups.find(listing.allowsPickups)
        label = allowPickups.displayName
        val pickupLocality = listing.pickupLocality
        // Mention the pickup location when one is known
        val pickupLocation = pickupLocality?.fullPickupLocation()
        if (pickupLocation != null && pickupLocation.isNotEmpty()) {
            if (allowPickups == AllowPickups.ALLOW) {
                label = getResources()
                    .getString(R.string.buyer_can_pickup_from, pickupLocation)
            } else if (allowPickups == AllowPickups.DEMAND) {
                label = getResources()
                    .getString(R.string.buyer_must_pickup_from, pickupLocation)
            }
        }
        return label
    }

    override fun updateView(listing: Listing, additionalInfo: AdditionalInfo?) {
        binding.primaryTextview.setText(R.string.pick_ups)
        binding.secondaryTextview.setText(calculatePickupLabel(listing))
    }

    companion object {
        @JvmStatic
        fun newInstance(context: Context, shippingOptionsExist: Boolean): PickUpSection {
            val section = PickUpSection(context)
            section.shippingOptionsExist = shippingOptionsExist
            return section
        }
    }

    /**
     * Runs after the shippingOptionsExist initializer, so the flag is false here and the bottom
     * padding is the margin. The inner root's padding is zeroed so only this frame's padding
     * spaces the row.
     */
    init {
        val margin = context.getResources().getDimensionPixelSize(R.dimen.margin_standard)

        binding = CellListingDetailsRowVerticalBinding.inflate(
            LayoutInflater.from(context), this, true
        )
        val params = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        setPadding(margin, margin, margin, if (shippingOptionsExist) 0 else margin)
        layoutParams = params
        binding.root.setPadding(0, 0, 0, 0)
    }
}
