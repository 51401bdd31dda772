package nz.co.fenrevel.fenrevel.feature.offers.exchange.view.epoxy

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.databinding.ExchangeEntryGroupLayoutBinding
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

/**
 * Holds one entry group's views; the group's messages list gets its own adapter once, when the
 * view is first bound.
 */
@Instrumented
class ExchangeEntryEpoxyModelHolder : BaseEpoxyHolder() {
    lateinit var binding: ExchangeEntryGroupLayoutBinding
    lateinit var entryMessageAdapter: EntryMessageAdapter

    override fun bindView(itemView: View) {
        super.bindView(itemView)
        binding = ExchangeEntryGroupLayoutBinding.bind(itemView)
        entryMessageAdapter = EntryMessageAdapter()
        binding.entryRecyclerView.layoutManager = LinearLayoutManager(itemView.context)
        binding.entryRecyclerView.adapter = entryMessageAdapter
    }
}
