/*
 * Holds the view binding for one exchange row. bindView creates the binding from the item view, so
 * binding must not be read before Epoxy calls bindView.
 */
package nz.co.fenrevel.fenrevel.feature.offers.seller.exchangelist.view.epoxy

import android.view.View

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.fenrevel.databinding.CellExchangeItemBinding
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

@Instrumented
class ExchangeItemModelHolder : BaseEpoxyHolder() {
    // Use lateinit instead of ?
    lateinit var binding: CellExchangeItemBinding

    override fun bindView(itemView: View) {
        super.bindView(itemView)
        binding = CellExchangeItemBinding.bind(itemView)
    }
}
