/*
 * Builds an outer list item holding a horizontal stripe of searches. Its attributes carry the
 * list, the stripe callback and a target scroll index. bind passes these to the holder's
 * SearchesViewHolder, which does the actual layout and event wiring. Holder builds the binding and
 * the SearchesViewHolder once per view in bindView.
 */
package nz.co.fenrevel.jobs.feature.home.presentation.searches.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.jobs.common.util.epoxy.BaseEpoxyHolder
import nz.co.fenrevel.jobs.feature.home.R
import nz.co.fenrevel.jobs.feature.home.databinding.RecyclerViewSearchesStripeBinding
import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.Search
import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.StripeSearchesCallback

abstract class SearchesStripeEpoxyModel : EpoxyModelWithHolder<SearchesStripeEpoxyModel.Holder>() {

    /**
     * The default 0 scrolls the stripe to its first item after layout, and
     * RecyclerView.NO_POSITION turns scrolling off.
     */
    @EpoxyAttribute
    var scrollTo: Int = 0

    @EpoxyAttribute
    lateinit var searches: List<Search>

    @EpoxyAttribute
    lateinit var stripeSearchesCallback: StripeSearchesCallback

    override fun getDefaultLayout(): Int = R.layout.recycler_view_searches_stripe

    override fun bind(holder: Holder) {
        super.bind(holder)
        // The callback and scrollTo are set before bind(searches), because that call reads the
        // callback immediately and reads scrollTo once layout has run.
        holder.searchesViewHolder.setCallback(stripeSearchesCallback)
        holder.searchesViewHolder.scrollTo = scrollTo
        holder.searchesViewHolder.bind(searches)
    }

    class Holder : BaseEpoxyHolder() {
        private lateinit var binding: RecyclerViewSearchesStripeBinding
        lateinit var searchesViewHolder: SearchesViewHolder

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            binding = RecyclerViewSearchesStripeBinding.bind(itemView)
            searchesViewHolder = SearchesViewHolder(binding)
        }
    }

}
