/*
 * Shows a tax message for a delivery country. render clears the old message, builds props from the
 * first cart item whose tax offset resolves, and may add a dialog.
 */
package nz.co.fenrevel.fenrevel.fragment.cart

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.fenrevel.config.marketplaceSubConfig
import nz.co.fenrevel.fenrevel.feature.buy.taxes.TaxInfoViewProps
import nz.co.fenrevel.fenrevel.feature.buy.taxes.TaxView
import nz.co.fenrevel.fenrevel.feature.buy.taxes.computeTaxOffsetPrice
import nz.co.fenrevel.wrapper.model.response.ShoppingCartItemResponse

@Instrumented
class CartTaxRenderer(
    private val appConfig: RemoteConfig,
    private val cartItems: List<ShoppingCartItemResponse>,
    private val view: TaxView
) {

    fun render(deliveryCountry: String, showDialog: Boolean) {
        // Cleared first so that a stale message does not remain when no props are found.
        view.hideTaxMessage()

        val viewProps = computeViewProps(deliveryCountry)
        if (viewProps == null) {
            return
        }

        view.showTaxMessage(viewProps)

        if (viewProps.isAdded && showDialog) {
            view.showTaxAddedDialog(viewProps)
        }
    }

    /**
     * Returns null when the view knows no tax type for the country or when no item yields an
     * offset.
     */
    private fun computeViewProps(deliveryCountry: String): TaxInfoViewProps? {
        val taxType = view.getTaxType(deliveryCountry) ?: return null

        // The return inside forEach leaves the whole function at the first match. A positive
        // offset, such as 2.5, marks the tax as added.
        cartItems.forEach { item ->
            computeTaxOffsetPrice(taxType, item.taxesIncluded, null)
                ?.also { (priceOffset, tax) ->
                    return toViewProps(
                        tax,
                        appConfig.marketplaceSubConfig().importChargesUrl,
                        priceOffset.toDouble() > 0
                    )
                }
        }

        return null
    }
}
