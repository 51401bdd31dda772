/*
 * Decides whether to show a tax notice for a listing's delivery country. The view maps the country
 * to a tax type, the listing gives a price and tax info for that type, and the result becomes view
 * props that carry the import-charges URL from remote config. render updates the inline message,
 * and showDialogIfNecessary opens a dialog only when tax is added.
 */
package nz.co.fenrevel.fenrevel.feature.buy.taxes

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.fenrevel.config.marketplaceSubConfig
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.TaxInfo

@Instrumented
class TaxRenderer(
    private val appConfig: RemoteConfig,
    private val listing: Listing,
    private val view: TaxView
) {

    fun render(deliveryCountry: String?) {
        // Hides the message first, so a message left from an earlier country is cleared even when
        // the new country yields nothing.
        view.hideTaxMessage()

        deliveryCountry?.let {
            val viewProps = computeViewProps(deliveryCountry)
            if (viewProps != null) {
                view.showTaxMessage(viewProps)
            }
        }
    }

    fun showDialogIfNecessary(deliveryCountry: String) {
        val viewProps = computeViewProps(deliveryCountry)
        if (viewProps != null && viewProps.isAdded) {
            view.showTaxAddedDialog(viewProps)
        }
    }

    private fun computeViewProps(deliveryCountry: String): TaxInfoViewProps? {
        val taxType = view.getTaxType(deliveryCountry) ?: return null

        // isAdded is true only for a price above zero. For example, 0.0 still shows the message
        // but opens no dialog.
        return listing.computeTaxOffsetPrice(taxType)?.let {
            val price = it.first
            it.second.toViewProps(
                url = appConfig.marketplaceSubConfig().importChargesUrl,
                isAdded = price > 0.0
            )
        }
    }
}

/**
 * Leaves countryLocalised null.
 */
private fun TaxInfo.toViewProps(
    url: String,
    isAdded: Boolean
) = TaxInfoViewProps(
    taxType = type,
    countryShort = country,
    name = name,
    isAdded = isAdded,
    url = url
)
