/*
 * Prepares the shipping section of a listing for display: it turns the listing's shipping options
 * into display rows, decides whether the destination can be changed or filtered, styles the
 * destination line and gates the shipping disclaimer. Every destination check goes through
 * getDestination, so a missing destination counts as "not changeable". Callers should check that a
 * destination exists before calling formatDestinationText.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.shipping

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.config.shippingTransparencySubConfig
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.ListingShippingOption

@Instrumented
object ShippingSectionPresenter {
    /**
     * Gives null when the shipping details, the suggested shipping or its destination is missing.
     */
    private fun getDestination(listing: Listing)  = listing.shippingDetails?.suggestedShipping?.destination

    fun List<ListingShippingOption>?.filterForDisplay(
        context: Context
    ): List<ShippingOptionAdapter.ShippingOption> {
        val shippingOptions = this.orEmpty()
        // Worked out over all options before the type filter below, so a suggested option that is
        // later removed still lets combined options count as suggested.
        val hasSuggestedShipping = shippingOptions.any { shippingOption ->
            shippingOption.extendedData?.isSuggested == true
        }

        // Both sorts are stable. For input [combined, A, suggested B], the first sort gives [A, B,
        // combined], and the final sort gives [B, combined, A] when a suggestion exists.
        return shippingOptions
            .sortedBy { shippingOption ->
                shippingOption.extendedData?.isCombined == true
            }
            .filter { shippingOption ->
                shippingOption.type != 2
            }
            .map { shippingOption ->
                ShippingOptionAdapter.ShippingOption(
                    shippingOption.method,
                    when {
                        // The order of these branches matters: a zero price with type 1 shows an
                        // empty price, while other zero prices show the "free" label.
                        shippingOption.price == 0.0 && shippingOption.type == 1 -> ""
                        shippingOption.price == 0.0 -> context.getString(R.string.sell_free)
                        else -> CurrencyFormatter.format(shippingOption.price)
                    },
                    shippingOption.extendedData?.isSuggested == true
                            || (hasSuggestedShipping && shippingOption.extendedData?.isCombined == true)
                )
            }
            .sortedByDescending { it.isSuggested }
    }

    /**
     * A missing destination gives false. The two fixed names also give false, so any other
     * destination text allows a change.
     */
    fun allowDestinationChange(listing: Listing): Boolean {
        val destination = getDestination(listing) ?: return false

        return destination != "Nationwide" &&
                destination != "New Zealand"
    }

    fun allowFiltering(listing: Listing, context: Context): Boolean {
        // Filtering needs a changeable destination and at least one suggested and one
        // non-suggested row. The display list is built twice, once for each check.
        return allowDestinationChange(listing)
                && listing.shippingOptions.filterForDisplay(context).any { it.isSuggested.not() }
                && listing.shippingOptions.filterForDisplay(context).any { it.isSuggested }
    }

    fun formatDestinationText(listing: Listing, context: Context): Spannable {
        // Throws when there is no destination, so this must only follow a positive getDestination
        // check such as allowDestinationChange.
        val destination = getDestination(listing) ?: throw IllegalStateException("This should never be called without destination")
        val text = context.getString(R.string.shipping_deliver_to, destination)
        val spannable = SpannableString(text)
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.colorAccent
                )
            ),
            text.length - destination.length,
            text.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        return spannable
    }

    fun showShippingDisclaimer(listing: Listing, appConfig: RemoteConfig): Boolean {
        val shippingTemplateId = listing.shippingDetails?.shippingTemplateId

        // The disclaimer needs both a shipping template on the listing and the remote-config flag.
        return shippingTemplateId != null && appConfig.shippingTransparencySubConfig().displayShippingDisclaimer
    }
}
