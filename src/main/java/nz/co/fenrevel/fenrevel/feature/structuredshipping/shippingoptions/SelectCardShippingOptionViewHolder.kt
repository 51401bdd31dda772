/*
 * Binds one shipping option to a select card, choosing between a structured layout built from the
 * option's extendedData and a plain label layout. The inherited public setShippingOption supplies
 * the tax-adjusted price and the flag label. This override first clears the card, then fills the
 * title, header, sub-header and details for the chosen layout, and finally sets the flag, checked
 * state and click callback. The clearing step matters because RecyclerView reuses holders, so any
 * field left unset would keep the previous option's text.
 */
package nz.co.fenrevel.fenrevel.feature.structuredshipping.shippingoptions

import com.newrelic.agent.android.instrumentation.Instrumented

import java.util.Locale

import kotlin.collections.listOfNotNull
import kotlin.ranges.coerceAtLeast

import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.CellSelectCardBinding
import nz.co.fenrevel.wrapper.model.DeliveryTime
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.ListingShippingOption
import nz.co.fenrevel.wrapper.model.listing.ShippingOptionsExtendedData

@Instrumented
class SelectCardShippingOptionViewHolder(
    private val binding: CellSelectCardBinding,
    listener: ShippingOptionSelectedListener
) : BaseShippingOptionViewHolder(binding.root, listener) {
    override fun setShippingOption(
        shippingOption: ListingShippingOption,
        label: String?,
        selectedPosition: Boolean,
        showPaddedDivider: Boolean,
        listing: Listing?,
        shippingPrice: Double,
        suggestedShippingFlagLabel: String?,
        useStructuredShippingData: Boolean
    ) {
        val sc = binding.root
        resetSelectCard()
        // The structured layout needs the flag on, a listing, and either type 2 or non-null
        // extendedData. Otherwise the plain layout is used with the tax-adjusted shippingPrice.
        if (useStructuredShippingData && listing != null && (shippingOption.type == 2 || shippingOption.extendedData != null)) {
            // Type 2 is checked first, so it takes precedence even when extendedData is present.
            if (shippingOption.type == 2) {
                sc.setTitle(sc.resources.getString(R.string.pick_up_from, listing.suburb, listing.region))
            } else if (shippingOption.extendedData?.isCombined == true) {
                sc.setTitle(sc.resources.getString(R.string.free_combined_shipping))
                sc.setSubHeader(shippingOption.method)
            } else {
                displayStructuredShipping(shippingOption)
            }
        } else {
            displayNonStructuredShippingData(shippingOption, label, shippingPrice, listing)
        }
        sc.setFlag(suggestedShippingFlagLabel)
        // Extra flag padding is forced only for a flagged card that uses the plain layout.
        sc.forceFlagPadding(suggestedShippingFlagLabel != null && !useStructuredShippingData)
        sc.setChecked(selectedPosition)
        // The callback ignores its own arguments and reports this option to the listener given at
        // construction.
        sc.onCheckListener = { _, _ ->
            listener.shoppingOptionSelected(shippingOption)
        }
    }

    private fun resetSelectCard() {
        with(binding.root) {
            setFlag(null)
            setHeader(null)
            setTitle(null)
            setSubHeader(null)
            setDetails(null)
        }
    }

    private fun displayStructuredShipping(shippingOption: ListingShippingOption) {
        val sc = binding.root
        // On the path through setShippingOption, extendedData is already known to be non-null and
        // not combined here.
        val extendedShippingInformation = shippingOption.extendedData ?: throw IllegalStateException(
            "Trying to display structured shipping info on a shipping option with no structured shipping"
        )

        val destination = extendedShippingInformation.destination
        val ruralAndUrban = sc.resources.getString(if (extendedShippingInformation.isRural) R.string.rural else R.string.urban)
        // The title uses the option's raw price, not the tax-adjusted shippingPrice that the
        // override receives.
        val price = CurrencyFormatter.format(shippingOption.price)

        sc.setHeader(extendedShippingInformation.carrierProductName)
        sc.setTitle("$price $destination, $ruralAndUrban")

        // Each non-null item becomes its own bullet line. With no delivery time and a method that
        // doesn't end in Signature, only the destination line remains.
        val details = listOfNotNull(
            extendedShippingInformation.deliveryTime?.let { getDeliveryDateBulletPoint(it) },
            getDestinationBulletPoint(extendedShippingInformation, ruralAndUrban),
            guessSignatureBulletPoint(shippingOption.method)
        ).joinToString("\n") { "\u2022 $it" }

        sc.setDetails(details)
    }

    private fun guessSignatureBulletPoint(method: String): String? {
        // Signature on delivery is inferred only from a case-sensitive suffix match on the method
        // text.
        return if (method.endsWith("Signature")) {
            binding.root.resources.getString(R.string.signature_on_delivery)
        } else {
            null
        }
    }

    private fun getDestinationBulletPoint(
        extendedShippingInformation: ShippingOptionsExtendedData,
        ruralAndUrban: String
    ): String {
        // A Nationwide destination is shown as the new_zealand string, and any other destination
        // is used as it is.
        val destination = if (extendedShippingInformation.destination == "Nationwide") {
            binding.root.resources.getString(R.string.new_zealand)
        } else {
            extendedShippingInformation.destination
        }

        // The rural or urban word is lowercased with Locale.ROOT, so the result doesn't depend on
        // the device locale.
        return binding.root.resources.getString(
            R.string.delivers_to,
            ruralAndUrban.lowercase(Locale.ROOT),
            destination
        )
    }

    private fun getDeliveryDateBulletPoint(deliveryTime: DeliveryTime): String {
        // Whole-day counts below 1 are raised to 1, so a range of 0 to 3 days reads "1-3".
        val min = deliveryTime.minDeliveryTime.toDays().coerceAtLeast(1)
        val max = deliveryTime.maxDeliveryTime.toDays().coerceAtLeast(1)
        val days = "$min-$max"
        return binding.root.resources.getString(R.string.expected_delivery, days)
    }

    private fun displayNonStructuredShippingData(
        shippingOption: ListingShippingOption,
        label: String?,
        shippingPrice: Double,
        listing: Listing?
    ) {
        var finalLabel = label
        var finalSubLabel: String? = null
        // Only type 4 options get a price prefix, and an empty customText skips it.
        val customText = if (shippingOption.type == 4) {
            CurrencyFormatter.format(shippingPrice)
        } else {
            ""
        }

        with(binding.root) {
            if (customText.isNotEmpty()) {
                // The zero check uses the raw price, while the shown amount uses shippingPrice.
                // For example, a raw price of 0.0 gives the no_charge text, a comma, then the
                // label.
                finalLabel = if (shippingOption.price <= 0.0) {
                    binding.root.resources.getString(R.string.no_charge) + ", " + finalLabel
                } else {
                    customText + ", " + finalLabel
                }
            }
            setTitle(finalLabel)
            // Only type 2 options get a sub-header naming the listing's suburb and region.
            finalSubLabel = if (shippingOption.type == 2) {
                val location = listing?.suburb + ", " + listing?.region
                context.getString(R.string.seller_located_in, location)
            } else {
                null
            }

            setSubHeader(finalSubLabel)
        }
    }
}
