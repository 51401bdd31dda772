/*
 * Shows a recent-searches section as a titled horizontal list in Epoxy, passing the section's
 * searches and the model's callbacks down to a RecentSearchAdapter. The Holder sets up the list's
 * layout and snapping once, when its view is bound, while bindData replaces the adapter and scroll
 * listener on every bind. unbind removes the scroll listener again. Every attribute is lateinit,
 * so each must be set before bind.
 */
package nz.co.fenrevel.fenrevel.feature.home.ui.epoxy

import android.view.View
import android.view.ViewParent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.common.stripe.enableHorizontalSnapping
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.database.model.RecentSearch
import nz.co.fenrevel.fenrevel.databinding.CellHomeRecentSearchesSectionBinding
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.data.Section
import nz.co.fenrevel.fenrevel.feature.home.ui.RecentSearchAdapter
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

/**
 * The recent searches section of the motors and property home screens: a titled horizontal list of
 * recent search cards, whose taps, saves, removals and favourite look-ups go to the lambdas set on
 * this model.
 */
abstract class RecentSearchesEpoxyModel : EpoxyModelWithHolder<RecentSearchesEpoxyModel.Holder>() {

    /**
     * The holder's binding expects this layout to hold the title text view and the recycler view.
     */
    override fun getDefaultLayout(): Int = R.layout.cell_home_recent_searches_section

    override fun createNewHolder(parent: ViewParent): Holder = Holder()

    @EpoxyAttribute
    lateinit var recentSearchesSection: Section.RecentSearches

    @EpoxyAttribute
    lateinit var onSearch: (RecentSearch) -> Unit

    @EpoxyAttribute
    lateinit var onSave: (RecentSearch, FavouriteOptions?) -> Unit

    @EpoxyAttribute
    lateinit var onClose: (RecentSearch) -> Unit

    /**
     * The search and a callback taking a nullable string and optional favourite options are passed
     * to the adapter unchanged.
     */
    @EpoxyAttribute
    lateinit var onItemBinding: (RecentSearch, (String?, FavouriteOptions?) -> Unit) -> Unit

    /**
     * Receives the horizontal and vertical scroll amounts of the section's list.
     */
    @EpoxyAttribute
    lateinit var onStripeScroll: (Int, Int) -> Unit

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Reads this model's current fields, so all of them must be set by now or the lateinit
        // access throws.
        holder.bindData(this)
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        // Stops a recycled view from still reporting scrolls to this model's onStripeScroll.
        holder.binding.recyclerView.clearOnScrollListeners()
    }

    class Holder : BaseEpoxyHolder() {

        lateinit var binding: CellHomeRecentSearchesSectionBinding

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            binding = CellHomeRecentSearchesSectionBinding.bind(itemView).also {
                it.recyclerView.apply {
                    // The layout manager and snapping are set once per view, not on each bind, so
                    // rebinding does not add them again.
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    enableHorizontalSnapping(this)
                }
            }
        }

        fun bindData(model: RecentSearchesEpoxyModel) {
            with(binding) {
                titleTextView.text = model.recentSearchesSection.title
                // A new adapter is made on each bind, so the cards always call the current model's
                // lambdas.
                val adapter = RecentSearchAdapter(
                    onSearch = model.onSearch,
                    onSave = model.onSave,
                    onClose = model.onClose,
                    onItemBinding = model.onItemBinding
                )
                recyclerView.adapter = adapter
                adapter.update(model.recentSearchesSection.recentSearches)
                // Cleared before adding, so a bind with no unbind in between still leaves a single
                // listener.
                recyclerView.clearOnScrollListeners()
                recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // Forwards the deltas of each scroll event, not the total offset.
                        model.onStripeScroll(dx, dy)
                    }
                })
            }
        }
    }
}
