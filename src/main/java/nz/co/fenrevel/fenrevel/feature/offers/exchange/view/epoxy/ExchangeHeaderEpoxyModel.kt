/*
 * Epoxy model for the exchange offer header: bind shows the header text and wires the view-listing
 * button to onViewListing. Both attributes are lateinit, so they must be set before bind runs or
 * reading them throws.
 */
package nz.co.fenrevel.fenrevel.feature.offers.exchange.view.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder

import nz.co.fenrevel.fenrevel.R

abstract class ExchangeHeaderEpoxyModel : EpoxyModelWithHolder<ExchangeHeaderEpoxyModelHolder>() {

    @EpoxyAttribute
    lateinit var header: String

    @EpoxyAttribute
    lateinit var onViewListing: () -> Unit

    override fun getDefaultLayout() = R.layout.exchange_header_layout

    override fun bind(holder: ExchangeHeaderEpoxyModelHolder) {
        super.bind(holder)

        with(holder.binding) {
            headerTextView.text = header

            viewListingButton.setOnClickListener {
                onViewListing.invoke()
            }
        }
    }
}
