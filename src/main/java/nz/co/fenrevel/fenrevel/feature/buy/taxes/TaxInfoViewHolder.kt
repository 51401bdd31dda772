/*
 * Fills one tax row with a message chosen by whether the tax is added, formatted with the
 * localised country and the tax name. It also makes a link open the tax's URL in a custom tab.
 */
package nz.co.fenrevel.fenrevel.feature.buy.taxes

import android.app.Activity
import android.view.View

import nz.co.fenrevel.common.viewholder.ViewHolder
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.CellPurchaseTaxInfoBinding
import nz.co.fenrevel.webview.api.TMWebView

class TaxInfoViewHolder(
    override val containerView: View,
    private val webView: TMWebView,
) : ViewHolder<TaxInfoViewProps> {

    private val binding = CellPurchaseTaxInfoBinding.bind(containerView)

    override fun bind(data: TaxInfoViewProps) {

        binding.messageTextView.text = containerView.resources.getString(
            if (data.isAdded) R.string.tax_applied else R.string.tax_not_applied,
            data.countryLocalised,
            data.name
        )

        binding.learnMoreTextView.setOnClickListener {
            // The cast requires the clicked view's context to be an Activity.
            webView.launchCustomTab(it.context as Activity, data.url, true)
        }
    }
}
