/*
 * Renders one search-filters row in an Epoxy list from a SearchFiltersData and sends taps to a
 * SearchFiltersCallback. Both lateinit fields must be set before bind runs, or it throws. bind
 * reads the held Search to fill the call-to-action count, the location label and the category
 * label. It then raises the card when asked and attaches the three click listeners. Holder only
 * attaches the view binding to the item view that Epoxy builds from getDefaultLayout.
 */
package nz.co.fenrevel.jobs.feature.home.presentation.searchfilters.epoxy

import androidx.core.view.ViewCompat

import com.airbnb.epoxy.EpoxyModelWithHolder
import com.newrelic.agent.android.instrumentation.Instrumented

import android.view.View

import java.util.Locale

import nz.co.fenrevel.jobs.common.util.epoxy.BaseEpoxyHolder
import nz.co.fenrevel.jobs.feature.home.R
import nz.co.fenrevel.jobs.feature.home.databinding.RecyclerViewItemSearchFiltersBinding
import nz.co.fenrevel.jobs.feature.home.presentation.searchfilters.model.SearchFiltersCallback
import nz.co.fenrevel.jobs.feature.home.presentation.searchfilters.model.SearchFiltersData

@Instrumented
abstract class SearchFiltersEpoxyModel : EpoxyModelWithHolder<SearchFiltersEpoxyModel.Holder>() {

    lateinit var callback: SearchFiltersCallback
    lateinit var searchFiltersData: SearchFiltersData

    override fun getDefaultLayout(): Int = R.layout.recycler_view_item_search_filters

    override fun bind(holder: Holder) {
        super.bind(holder)

        val search = searchFiltersData.search

        with(holder.binding) {
            // The count both selects the plural form and is shown with locale grouping, so 12345
            // becomes "12,345" in an English locale.
            searchCta.text =
                root.context.resources.getQuantityString(
                    R.plurals.see_jobs,
                    search.totalCount,
                    String.format(Locale.getDefault(), "%,d", search.totalCount)
                )
            // The label is empty only when both region and district ids are blank; either id alone
            // is enough to show locationToDisplay.
            locationSelector.text =
                if (search.regionId.isBlank() && search.districtId.isBlank()) {
                    ""
                } else {
                    search.locationToDisplay
                }
            categorySelector.text =
                if (search.categoriesIdString.isBlank())
                    root.context.getString(R.string.categorySelectorDefaultText)
                else search.categoriesToDisplay
            // When hasElevation is false nothing is set here, so the card's elevation is left as
            // it already was.
            if (searchFiltersData.hasElevation) {
                ViewCompat.setElevation(
                    searchFiltersCard,
                    root.resources.getDimensionPixelSize(R.dimen.search_filters_elevation).toFloat()
                )
            }
            // A tap first clears the location label and resets the category label to its default
            // text, then calls onSearch.
            searchCta.setOnClickListener {
                locationSelector.text = ""
                categorySelector.text = root.context.getString(R.string.categorySelectorDefaultText)
                callback.onSearch.invoke()
            }
            locationSelector.setOnClickListener { callback.onClickLocationSelector() }
            categorySelector.setOnClickListener { callback.onClickCategorySelector() }
        }
    }

    @Instrumented
    class Holder : BaseEpoxyHolder() {
        lateinit var binding: RecyclerViewItemSearchFiltersBinding

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            // Epoxy calls this for each new view, so binding is available by the time bind runs.
            binding = RecyclerViewItemSearchFiltersBinding.bind(itemView)
        }
    }
}
