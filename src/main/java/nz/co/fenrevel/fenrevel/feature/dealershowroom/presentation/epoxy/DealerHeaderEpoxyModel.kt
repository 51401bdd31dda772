/*
 * Binds the dealer header row with the dealer's name, city, optional branding colour and logo, and
 * contact buttons. Each contact button reports its DealerContactType to the single onClick lambda
 * given as an Epoxy attribute, and the caller decides what to do with it. The website, call and
 * location buttons are hidden when the matching dealership field is null or empty. The email
 * button is never hidden here. The branding colour string goes through parseColor, which logs the
 * error and falls back to the theme background when the string cannot be parsed.
 */
package nz.co.fenrevel.fenrevel.feature.dealershowroom.presentation.epoxy

import android.content.Context
import android.graphics.Color
import android.util.Log
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.dealershowroom.presentation.model.DealerContactType
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder
import nz.co.fenrevel.fenrevel.util.LogUtil
import nz.co.fenrevel.fenrevel.util.glide.GlideApp
import nz.co.fenrevel.wrapper.model.Dealership
import nz.co.fenrevel.fenrevel.util.getColorFromAttribute

@EpoxyModelClass(layout = R.layout.item_motors_dealer_header)
abstract class DealerHeaderEpoxyModel : EpoxyModelWithHolder<DealerHeaderEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var dealership: Dealership

    /**
     * One callback serves all four contact buttons, and the DealerContactType tells them apart.
     */
    @EpoxyAttribute
    lateinit var onClick: (DealerContactType) -> Unit

    @EpoxyAttribute
    lateinit var listingId: String

    override fun bind(holder: Holder) {
        super.bind(holder)
        with(holder.itemView) {
            dealerNameTextView.text = dealership.name
            dealerLocationTextView.text = dealership.city

            emailDealerButton.setOnClickListener { onClick(DealerContactType.EMAIL) }

            // Skipped when either the showroom or its colour is null, so the layout's current
            // background is left as it is.
            dealership.showroom?.backgroundColour?.let { backgroundColor ->
                brandingBackgroundLayout.setBackgroundColor(
                    parseColor(context, backgroundColor, dealership.id.toString())
                )
            }

            // Loads the showroom logo scaled to fit inside brandingImageView. When there is no
            // showroom, the model passed to Glide is null.
            GlideApp.with(context)
                .load(dealership.showroom?.logo)
                .fitCenter()
                .into(brandingImageView)

            // isVisible switches between VISIBLE and GONE, so a dealer without a website has the
            // button removed from the layout rather than left as an empty gap.
            websiteButton.isVisible = dealership.website.isNullOrEmpty().not()
            websiteButton.setOnClickListener { onClick(DealerContactType.WEBSITE) }

            callButton.isVisible = dealership.phoneNumbers.isNullOrEmpty().not()
            callButton.setOnClickListener { onClick(DealerContactType.CALL) }

            locationButton.isVisible = dealership.address.isNullOrEmpty().not()
            locationButton.setOnClickListener { onClick(DealerContactType.LOCATION) }
        }
    }

    /**
     * Falls back to the theme's background colour when the dealer colour can't be parsed.
     */
    private fun parseColor(context: Context, backgroundColour: String, dealerId: String): Int =
        try {
            // The stored colour is expected without a leading hash, so "FF0000" becomes "#FF0000".
            // Color.parseColor throws IllegalArgumentException for any string it cannot read.
            Color.parseColor("#$backgroundColour")
        } catch (e: Throwable) {
            // The dealer ID is included in the log so the bad colour value can be traced back to
            // its dealership.
            LogUtil.logException(
                Log.ERROR,
                "Failed to parse motors dealer color: $backgroundColour for dealer ID: $dealerId",
                e
            )
            // Resolves android:colorBackground from the current theme, so bind still completes and
            // the header matches the screen background.
            context.theme.getColorFromAttribute(android.R.attr.colorBackground)
        }

    class Holder : BaseEpoxyHolder()
}

// View accessors of layout item_motors_dealer_header (formerly synthetic view properties)
private val android.view.View.dealerNameTextView: android.widget.TextView get() = findViewById(R.id.dealerNameTextView)
private val android.view.View.dealerLocationTextView: android.widget.TextView get() = findViewById(R.id.dealerLocationTextView)
private val android.view.View.emailDealerButton: android.view.View get() = findViewById(R.id.emailDealerButton)
private val android.view.View.brandingBackgroundLayout: android.view.View get() = findViewById(R.id.brandingBackgroundLayout)
private val android.view.View.brandingImageView: android.widget.ImageView get() = findViewById(R.id.brandingImageView)
private val android.view.View.websiteButton: android.view.View get() = findViewById(R.id.websiteButton)
private val android.view.View.callButton: android.view.View get() = findViewById(R.id.callButton)
private val android.view.View.locationButton: android.view.View get() = findViewById(R.id.locationButton)
