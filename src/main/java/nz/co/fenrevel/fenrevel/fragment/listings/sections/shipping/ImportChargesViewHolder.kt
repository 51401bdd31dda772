/*
 * Fills the import charges cell from ImportChargesViewProps. The location line's wording depends
 * on whether the seller is a store. The cell also has an optional tax description, an import
 * charges note, and a learn-more link that opens the props URL in a custom tab.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.shipping

import android.app.Activity
import android.view.View

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.viewholder.ViewHolder
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.CellListingDetailsImportChargesBinding
import nz.co.fenrevel.webview.api.TMWebViewUtil

@Instrumented
class ImportChargesViewHolder(
  private val binding: CellListingDetailsImportChargesBinding
) : ViewHolder<ImportChargesViewProps> {

  override val containerView: View = binding.root

  override fun unbind() {
    super.unbind()
  }

  override fun bind(data: ImportChargesViewProps) = with(binding) {
    locationTextView.text = containerView.resources.getString(
        if (data.isStore) R.string.store_location else R.string.seller_location, data.location
    )
    // With a tax, the description is the country followed by the name: country "NZ" and name "GST"
    // give "NZ GST". Without a tax, the view is hidden.
    data.appliedTax?.let {
      taxDescriptionTextView.text = "${it.country} ${it.name}"
    } ?: run {
      taxDescriptionTextView.visibility = View.GONE
    }

    if (data.importChargesMayApply.not()) {
      importChargesTextView.visibility = View.GONE
    }

    // The link is hidden only when there is no applied tax and import charges may not apply.
    // Otherwise it gets a click listener.
    if (data.appliedTax == null && data.importChargesMayApply.not()) {
      learnMoreTextView.visibility = View.GONE
    } else {
      learnMoreTextView.setOnClickListener {
        // The view's context is cast to Activity, so the cell must be inflated with an Activity
        // context.
        TMWebViewUtil.launchCustomTab(it.context as Activity, data.url, true)
      }
    }
  }
}
