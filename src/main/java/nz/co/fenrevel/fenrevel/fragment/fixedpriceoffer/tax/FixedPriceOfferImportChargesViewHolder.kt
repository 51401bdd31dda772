
/*
 * Shows an import-charges notice for a fixed-price offer, whose learn-more link opens the url
 * carried by its view props in a custom tab.
 */
package nz.co.fenrevel.fenrevel.fragment.fixedpriceoffer.tax

import android.app.Activity
import android.view.View

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.viewholder.ViewHolder
import nz.co.fenrevel.fenrevel.databinding.CellFixedPriceOfferImportChargesBinding
import nz.co.fenrevel.webview.api.TMWebViewUtil

@Instrumented
class FixedPriceOfferImportChargesViewHolder(
    private val binding: CellFixedPriceOfferImportChargesBinding
) : ViewHolder<FixedPriceOfferImportChargesViewProps> {
    override val containerView: View = binding.root

    override fun unbind() {
        super.unbind()
    }

    override fun bind(data: FixedPriceOfferImportChargesViewProps) = with(binding) {
        learnMoreTextView.setOnClickListener {
            // The view must sit in an Activity context, because the cast fails otherwise; each
            // bind replaces the listener, so the newest url is used.
            TMWebViewUtil.launchCustomTab(it.context as Activity, data.url, true)
        }
    }
}
