/*
 * Prepares the shared inputs for a shipping option row before a subclass draws it. The public
 * setShippingOption works out a tax-adjusted price and a suggestion flag label, then passes them
 * with its other arguments to the protected abstract overload that each subclass implements. The
 * price comes from the delivery address's country, mapped through a TaxCountryProvider built from
 * the delivery_address_countries array, plus the offset from computeTaxOffsetShipping. If any of
 * these steps yields nothing, the plain price is used. Taps are reported through the listener
 * passed to the constructor.
 */
package nz.co.fenrevel.fenrevel.feature.structuredshipping.shippingoptions

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.buy.taxes.TaxCountryProvider
import nz.co.fenrevel.fenrevel.feature.buy.taxes.computeTaxOffsetShipping
import nz.co.fenrevel.fenrevel.util.plusMoney
import nz.co.fenrevel.wrapper.model.DeliveryAddress
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.ListingShippingOption

@Instrumented
abstract class BaseShippingOptionViewHolder(itemView: View, val listener: ShippingOptionSelectedListener) :
    RecyclerView.ViewHolder(itemView) {

    /**
     * Subclasses implement this to bind the row. It receives shippingPrice already tax-adjusted
     * and the flag label already resolved by the public overload.
     */
    protected abstract fun setShippingOption(
        shippingOption: ListingShippingOption,
        label: String?,
        selectedPosition: Boolean,
        showPaddedDivider: Boolean,
        listing: Listing?,
        shippingPrice: Double,
        suggestedShippingFlagLabel: String?,
        useStructuredShippingData: Boolean
    )

    fun setShippingOption(
        shippingOption: ListingShippingOption,
        label: String?,
        selectedPosition: Boolean,
        showPaddedDivider: Boolean,
        selectedDeliveryAddress: DeliveryAddress?,
        listing: Listing?,
        allShippingOptions: List<ListingShippingOption>,
        useStructuredShippingData: Boolean
    ) {
        val tax = computeTaxOffsetPrice(shippingOption, selectedDeliveryAddress, listing)
        setShippingOption(
            shippingOption,
            label,
            selectedPosition,
            showPaddedDivider,
            listing,
            tax,
            getSuggestedShippingFlagLabel(shippingOption, allShippingOptions),
            useStructuredShippingData
        )
    }

    /**
     * Returns a label only when there are at least two options and this option's extendedData
     * marks it suggested. For example, with prices 0.0, 5.0 (combined), 7.5 and 9.0, the filters
     * leave 7.5 as the cheapest. A suggested 7.5 option gets cheapest_shipping, while a suggested
     * 9.0 option falls through to the destination checks.
     */
    private fun getSuggestedShippingFlagLabel(shippingOption: ListingShippingOption, allShippingOptions: List<ListingShippingOption>): String? {
        val destination = shippingOption.extendedData?.destination

        if (allShippingOptions.size <= 1) {
            // only one option -> not suggested
            return null
        }
        return if (shippingOption.extendedData != null && shippingOption.extendedData!!.isSuggested) {
            val cheapestOption = allShippingOptions
                .filter { !(it.extendedData?.isCombined ?: false) }
                .filter { it.price > 0.0 }
                .minByOrNull { it.price }

            when {
                cheapestOption?.price == shippingOption.price -> {
                    itemView.resources.getString(R.string.cheapest_shipping)
                }
                // Both of these literal destinations get the generic cheapest_to_you text. Any
                // other non-null destination is named inside cheapest_to_destination.
                destination == "New Zealand" || destination == "Nationwide" -> {
                    itemView.resources.getString(R.string.cheapest_to_you)
                }
                else -> {
                    if (destination != null) {
                        itemView.resources.getString(R.string.cheapest_to_destination, destination)
                    } else {
                        null
                    }
                }
            }
        } else {
            null
        }
    }

    /**
     * A null listing, address, country, tax type or offset returns the option's price unchanged.
     */
    protected fun computeTaxOffsetPrice(
        shippingOption: ListingShippingOption,
        selectedDeliveryAddress: DeliveryAddress?,
        listing: Listing?
    ): Double {
        if (listing != null && selectedDeliveryAddress != null) {
            val country = selectedDeliveryAddress.country
            if (country != null) {
                val type = TaxCountryProvider(itemView.resources.getStringArray(R.array.delivery_address_countries))
                    .getType(country)
                if (type != null) {
                    val taxOffset = computeTaxOffsetShipping(shippingOption, type)
                    if (taxOffset != null) {
                        // Only the first element of the offset pair is added, using plusMoney.
                        return shippingOption.price plusMoney taxOffset.first.toDouble()
                    }
                }
            }
        }
        return shippingOption.price
    }

    /**
     * Declared as a fun interface so that callers can pass a lambda.
     */
    fun interface ShippingOptionSelectedListener {
        fun shoppingOptionSelected(shippingOption: ListingShippingOption)
    }
}
