/*
 * Fills the shipping block of a listing detail screen with the shipping price, an optional
 * buyer-fee line, the expected delivery time and pickup details. updateView works out free
 * shipping, pickup details and whether a suggested destination exists, then hands all text
 * rendering to a StructuredShippingFormat it builds for that call. When a destination exists,
 * tapping the price opens either the delivery-address manager or a single-select location picker,
 * chosen per member at tap time. The companion's shouldShowSection decides whether the block
 * appears at all, and newInstance inflates the binding and wires in the dependencies.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.feature.search.ui.refine.singleselect.SearchOptionsSingleSelectFragment
import nz.co.fenrevel.feature.sell.api.model.AllowPickups
import nz.co.fenrevel.listingrepository.data.AdditionalInfo
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.config.subconfig.ShippingTransparencySubConfig
import nz.co.fenrevel.fenrevel.databinding.StructuredShippingBinding
import nz.co.fenrevel.fenrevel.feature.address.manage.ManageDeliveryAddressesFragment
import nz.co.fenrevel.fenrevel.feature.structuredshipping.StructuredShippingFormat
import nz.co.fenrevel.webview.api.TMWebView
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.PickupDetails
import nz.co.fenrevel.wrapper.model.PickupLocality

@Instrumented
class StructuredShippingSection(
    private val binding: StructuredShippingBinding,
    private val shippingTransparencySubConfig: ShippingTransparencySubConfig,
    private val preferredDeliveryLocation: String?,
    private val appConfig: RemoteConfig,
    private val sessionManager: SessionManager,
    private val webView: TMWebView,
    private val parentFragmentManager: FragmentManager
) : ListingDetailViewHolder<AdditionalInfo>(binding.root) {
    /**
     * A suggested shipping entry takes priority: it counts as free when its price is 0.0 or
     * missing. For example, a suggested price of 5.5 gives false even if an option of type 3
     * exists. Only when there is no suggested shipping does any shipping option of type 3 make it
     * free.
     */
    private fun hasFreeShipping(listing: Listing): Boolean = when {
        listing.shippingDetails?.suggestedShipping != null ->
            (listing.shippingDetails?.suggestedShipping?.price ?: 0.0) == 0.0
        else ->
            listing.shippingOptions.any { it.type == 3 }
    }

    override fun updateView(
        context: Context,
        listing: Listing,
        additionalInfo: AdditionalInfo?
    ) {
        val isFreeShipping = hasFreeShipping(listing)

        val destination = listing.shippingDetails?.suggestedShipping?.destination
        // Only a non-empty destination enables the delivery-time and pickup text and the tappable
        // price.
        val displayShipping =
            destination != null && destination.isNotEmpty()

        val hasBuyerFee = listing.buyerFeeInfo != null

        // The listing's own pickupDetails wins. Otherwise details are built only when pickups are
        // allowed or demanded, using pickupLocality or else a locality made from suburb, district
        // and region. In every other case the value is null.
        val pickupDetails =
            listing.pickupDetails ?: if (listing.allowsPickups == AllowPickups.ALLOW.value ||
                listing.allowsPickups == AllowPickups.DEMAND.value
            ) {
                PickupDetails(
                    listing.pickupLocality
                        ?: PickupLocality(
                            listing.suburb,
                            listing.district,
                            listing.region
                        )
                )
            } else {
                null
            }

        // A new format is built on every update, so nothing computed for one listing carries over
        // to the next.
        val format = StructuredShippingFormat(
            context,
            listing.shippingDetails?.suggestedShipping,
            isFreeShipping,
            pickupDetails,
            listing.allowsPickups,
            appConfig,
            false,
            shippingTransparencySubConfig.enableShippingCopy,
            shippingTransparencySubConfig.shippingCopyCutoff,
            true
        )
        format.displayShippingPrice(context, binding.shippingTextView, true, false)

        val buyerFeeInfo = listing.buyerFeeInfo
        // The local buyerFeeInfo allows a smart cast. The fee text is shown only when an LDP fee
        // line exists. Otherwise the view is set to GONE explicitly, so a view made visible by an
        // earlier update does not stay on screen.
        if (hasBuyerFee && buyerFeeInfo != null && buyerFeeInfo.ldpFeeLine != null) {
            binding.buyerFeeInfoText.visibility = View.VISIBLE
            format.displayLDPBuyerFeeInfo(binding.buyerFeeInfoText, buyerFeeInfo, context, parentFragmentManager)
        } else {
            binding.buyerFeeInfoText.visibility = View.GONE
        }

        if (displayShipping) {
            format.displayDeliveryTime(binding.expectedDeliveryTextView)
            format.displayPickupInfo(binding.pickUpTextView)
            // The click does nothing if the view's context is not a FragmentActivity.
            // Personalisation is checked when the tap happens, using the current member id, which
            // is null when there is no session summary.
            binding.shippingTextView.setOnClickListener {
                val activity = it.context as? FragmentActivity ?: return@setOnClickListener

                val personaliseShipping =
                    shippingTransparencySubConfig.isShippingPersonalisationEnabled(
                        sessionManager.summary?.memberId
                    )

                if (personaliseShipping) {
                    ManageDeliveryAddressesFragment.start(activity)
                } else {
                    val title = context.getString(R.string.delivery_location)

                    SearchOptionsSingleSelectFragment.start(
                        activity,
                        title,
                        "preferred_shipping_location",
                        preferredDeliveryLocation
                    )
                }
            }

            // Resolves the theme's borderless selectable background so the tappable price gets
            // touch feedback. The TypedArray must be recycled after the drawable is read, because
            // these arrays are pooled.
            val typedArray =
                context.theme.obtainStyledAttributes(intArrayOf(R.attr.selectableItemBackgroundBorderless))
            binding.shippingTextView.background = typedArray.getDrawable(0)
            typedArray.recycle()
        } else {
            binding.expectedDeliveryTextView.visibility = View.GONE
            binding.pickUpTextView.visibility = View.GONE
        }
    }

    companion object {

        @JvmStatic
        fun shouldShowSection(listing: Listing): Boolean {
            return when {
                listing.buyerFeeInfo?.ldpFeeLine != null -> {
                    true
                }
                !listing.shippingDetails?.suggestedShipping?.destination.isNullOrEmpty() -> {
                    true
                }
                listing.shippingDetails?.suggestedShipping != null -> {
                    false
                }
                listing.shippingOptions.any { it.type == 3 } -> {
                    true
                }
                else -> {
                    false
                }
            }
        }

        /**
         * The binding is inflated with attachToRoot false, so parent only supplies layout
         * parameters and the caller attaches the view.
         */
        @JvmStatic
        fun newInstance(
            context: Context,
            parent: ViewGroup,
            shippingTransparencySubConfig: ShippingTransparencySubConfig,
            preferredDeliveryLocation: String?,
            appConfig: RemoteConfig,
            sessionManager: SessionManager,
            webView: TMWebView,
            parentFragmentManager: FragmentManager
        ): StructuredShippingSection = StructuredShippingSection(
            StructuredShippingBinding.inflate(LayoutInflater.from(context), parent, false),
            shippingTransparencySubConfig,
            preferredDeliveryLocation,
            appConfig,
            sessionManager,
            webView,
            parentFragmentManager
        )
    }
}
