/*
 * Renders one saved or recent search as a card row in an Epoxy list. The controller supplies a
 * Search and a callback through the two attributes. The holder binds the view binding once when
 * the row view is created. bind then fills the card's texts and switches between the favourite
 * layout and the recent-search layout according to the search type.
 */
package nz.co.fenrevel.jobs.feature.home.presentation.searches.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.jobs.common.data.SearchType
import nz.co.fenrevel.jobs.common.util.epoxy.BaseEpoxyHolder
import nz.co.fenrevel.jobs.feature.home.R
import nz.co.fenrevel.jobs.feature.home.databinding.RecyclerViewItemSearchesOnHomeBinding
import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.Search
import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.SearchActionsCallback
import nz.co.fenrevel.jobs.feature.home.util.getDisplayEmailFrequency
import nz.co.fenrevel.jobs.feature.home.util.getKeywordOrDefault
import nz.co.fenrevel.jobs.feature.home.util.getSearchSummary

@Instrumented
abstract class SearchEpoxyModel : EpoxyModelWithHolder<SearchEpoxyModel.Holder>() {
    /**
     * Used only when no layout is set on the model; the controller sets its own layout id on every
     * model it builds.
     */
    override fun getDefaultLayout(): Int = R.layout.recycler_view_item_searches_on_home

    /**
     * Must be set before bind runs, since bind reads it every time; as an Epoxy attribute it also
     * takes part in the model's equality when Epoxy decides whether a row needs rebinding.
     */
    @EpoxyAttribute
    lateinit var search: Search

    @EpoxyAttribute
    lateinit var searchActionsCallback: SearchActionsCallback

    override fun bind(holder: Holder) {
        super.bind(holder)
        val binding = holder.binding.searchesCard

        // Shows the enum's value string as the header, so the header text follows the search type
        // directly.
        binding.headerTextView.text = search.searchType.value
        binding.searchTitle.text = search.getKeywordOrDefault(binding.root.context)
        binding.categorySummary.text = search.categoriesToDisplay
        binding.searchSummary.text =
            search.getSearchSummary(binding.root.context)

        // Both branches set the visibility of every view they toggle, because rows are recycled
        // and a card could otherwise keep the divider, save layout or info text left by the search
        // it showed before.
        if (search.searchType == SearchType.FAVOURITE_SEARCH) {
            binding.divider.visibility = View.GONE
            binding.saveSearchLayout.visibility = View.GONE
            binding.favouriteSearchInfo.visibility = View.VISIBLE
            // A null email frequency sets null here, which leaves the info text empty.
            binding.favouriteSearchInfo.text =
                search.emailFrequency?.getDisplayEmailFrequency(binding.root.context)
            binding.deleteOrUpdateSearchCta.setImageResource(R.drawable.vd_three_dots)
        } else {
            binding.favouriteSearchInfo.visibility = View.GONE
            binding.divider.visibility = View.VISIBLE
            binding.saveSearchLayout.visibility = View.VISIBLE
            binding.deleteOrUpdateSearchCta.setImageResource(R.drawable.vd_close_jobs)

            // The callback offers no action to invoke, so a click always fails
            binding.saveSearchLayout.setOnClickListener {
                searchActionsCallback
                throw NullPointerException()
            }
        }

        binding.deleteOrUpdateSearchCta.setOnClickListener {
            searchActionsCallback
            throw NullPointerException()
        }

        binding.root.setOnClickListener {
            searchActionsCallback
            throw NullPointerException()
        }
    }

    @Instrumented
    class Holder : BaseEpoxyHolder() {
        /**
         * Assigned in bindView, which Epoxy calls when the view is created and before any bind, so
         * bind can read it without a check.
         */
        lateinit var binding: RecyclerViewItemSearchesOnHomeBinding

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            binding = RecyclerViewItemSearchesOnHomeBinding.bind(itemView)
        }
    }
}
