/*
 * Holds the view binding for the exchange header layout, created from the item view in bindView;
 * binding stays unset until Epoxy calls it.
 */
package nz.co.fenrevel.fenrevel.feature.offers.exchange.view.epoxy

import android.view.View

import nz.co.fenrevel.fenrevel.databinding.ExchangeHeaderLayoutBinding
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

class ExchangeHeaderEpoxyModelHolder : BaseEpoxyHolder() {

    lateinit var binding: ExchangeHeaderLayoutBinding

    override fun bindView(itemView: View) {
        super.bindView(itemView)

        binding = ExchangeHeaderLayoutBinding.bind(itemView)
    }
}
