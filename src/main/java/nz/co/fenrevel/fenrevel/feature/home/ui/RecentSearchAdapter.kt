/*
 * Shows recent-search cards in a RecyclerView. update diffs the held list against a new one,
 * dispatches the changes, stores the new list and reports whether the searches changed. Each bind
 * fills the texts, resets the card to the unsaved layout and passes the search plus a callback to
 * onItemBinding. When that callback runs with a listing count and favourite options, the card
 * switches to saved-search info, a bell badge or the remove action. Card, save and remove clicks
 * go to onSearch, onSave and onClose.
 */
package nz.co.fenrevel.fenrevel.feature.home.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import nz.co.fenrevel.jobs.feature.home.util.getDisplayEmailFrequency
import nz.co.fenrevel.fenrevel.database.model.RecentSearch
import nz.co.fenrevel.fenrevel.databinding.ItemRecentSearchCardBinding
import nz.co.fenrevel.fenrevel.feature.home.ui.epoxy.FavouriteOptions
import nz.co.fenrevel.fenrevel.feature.home.ui.epoxy.RecentSearchViewData
import nz.co.fenrevel.fenrevel.util.FavouriteFrequencyExtensions

class RecentSearchAdapter(
    private val onSearch: (RecentSearch) -> Unit,
    private val onSave: (RecentSearch, FavouriteOptions?) -> Unit,
    private val onClose: (RecentSearch) -> Unit,
    private val onItemBinding: (RecentSearch, (String?, FavouriteOptions?) -> Unit) -> Unit
) : RecyclerView.Adapter<RecentSearchAdapter.SearchHolder>() {

    /**
     * Starts empty and is reassigned only in update, after the diff has been dispatched.
     */
    private var recentSearches: List<RecentSearchViewData> = emptyList()

    /**
     * Update current data in this adapter
     *
     * @return [Boolean] true indicates that the currently known data for the previous search
     * has changed
     */
    fun update(newRecentSearches: List<RecentSearchViewData>): Boolean {
        // The diff must use the list still held, so it runs before recentSearches is reassigned
        // below.
        val diffResult = DiffUtil.calculateDiff(HomeRecentSearchDiffCallback(recentSearches, newRecentSearches))
        diffResult.dispatchUpdatesTo(this)

        // A longer list returns true. A list of the same size returns true only when the
        // underlying searches differ in value or order. A shorter list returns false; for example,
        // going from 3 items to 2 returns false even though one was removed.
        var allChanged = false
        if (newRecentSearches.size > recentSearches.size) {
            allChanged = true
        } else if (newRecentSearches.size == recentSearches.size) {
            // Same size: compare the underlying searches to detect a change
            allChanged = newRecentSearches.map { it.recentSearch } != recentSearches.map { it.recentSearch }
        }

        recentSearches = newRecentSearches
        return allChanged
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchHolder {
        val binding =
            ItemRecentSearchCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SearchHolder(binding)
    }

    override fun getItemCount(): Int {
        return recentSearches.size
    }

    override fun onBindViewHolder(holder: SearchHolder, position: Int) {
        val recentSearch = recentSearches[position]
        holder.bindData(recentSearch, onSearch, onSave, onClose, onItemBinding)
    }

    class SearchHolder(private val binding: ItemRecentSearchCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(
            recentSearchViewData: RecentSearchViewData,
            onSearch: (RecentSearch) -> Unit,
            onSave: (RecentSearch, FavouriteOptions?) -> Unit,
            onClose: (RecentSearch) -> Unit,
            onItemBinding: (RecentSearch, (String?, FavouriteOptions?) -> Unit) -> Unit
        ) {
            // The title and supporting text are functions, evaluated here with the item view's
            // context.
            binding.categoryTextView.text = recentSearchViewData.title(itemView.context)
            binding.mainTextView.text = recentSearchViewData.mainText
            binding.refinementsTextView.text = recentSearchViewData.supportingText(itemView.context)
            // One listener serves both the save and edit buttons. It sends the favourite options
            // held in the view data, not those later passed to the onItemBinding callback.
            val saveClick = { _: View ->
                onSave(recentSearchViewData.recentSearch, recentSearchViewData.favouriteOptions)
            }
            // Holders are reused, so the unsaved layout is restored first; a previous bind may
            // have left saved-state views showing.
            showSavedSearchInfo(isFavourite = false)

            binding.removeFavouriteCta.visibility = View.VISIBLE
            binding.saveSearchButton.setOnClickListener(saveClick)

            // Binding Favourite search information (id + email frequency)
            onItemBinding(
                recentSearchViewData.recentSearch
            ) { listingCount: String?, favouriteOptions: FavouriteOptions? ->

                val isAvailableForFavouriteSearch = isAvailableForFavouriteSearch(
                    isInLeafCategory = recentSearchViewData.recentSearch.isInLeafCategory,
                    parameterState = recentSearchViewData.recentSearch.parameterState
                )

                // The badge is hidden first, so it shows only when a count arrives for a saved
                // search.
                binding.bellBadge.visibility = View.GONE

                // An ineligible search keeps the layout set before the callback, apart from the
                // hidden badge.
                if (isAvailableForFavouriteSearch) {
                    // A favourite counts as existing only when its favouriteId is non-null; null
                    // options give false.
                    val isSearchFavouriteExists = favouriteOptions?.favouriteId != null
                    if (isSearchFavouriteExists) {
                        /* Showing existing favourite search related information */
                        showSavedSearchInfo(isFavourite = true)

                        binding.favouriteSearchInfo.text =
                            getEmailFrequencyDescription(favouriteOptions?.emailOptions)

                        binding.editSaveSearchButton.setOnClickListener(saveClick)

                        // A listing count replaces the remove action with the bell badge, which
                        // shows the count string as given.
                        if (listingCount != null) {
                            binding.removeFavouriteCta.visibility = View.GONE
                            binding.bellBadge.visibility = View.VISIBLE
                            binding.bellBadge.text = listingCount
                        } else {
                            binding.removeFavouriteCta.visibility = View.VISIBLE
                        }
                    } else {
                        showSavedSearchInfo(isFavourite = false)
                        binding.removeFavouriteCta.visibility = View.VISIBLE
                    }
                }
            }

            // Tapping anywhere on the card that no child listener handles runs the search.
            binding.root.setOnClickListener {
                onSearch.invoke(recentSearchViewData.recentSearch)
            }
            binding.removeFavouriteCta.setOnClickListener {
                onClose(recentSearchViewData.recentSearch)
            }
        }

        private fun isAvailableForFavouriteSearch(
            isInLeafCategory: Boolean,
            parameterState: HashMap<String, String>
        ): Boolean {
            // A search is eligible when it is in a leaf category or its parameter state has a
            // "search_string" key, whatever that key's value is.
            return isInLeafCategory || parameterState.containsKey("search_string")
        }

        /**
         * Switches two groups in opposite directions: the save button and divider show for unsaved
         * searches, and the info text and edit button show for saved ones.
         */
        private fun showSavedSearchInfo(isFavourite: Boolean) {
            binding.saveSearchButton.visibility = if (isFavourite) View.GONE else View.VISIBLE
            binding.divider.root.visibility = if (isFavourite) View.GONE else View.VISIBLE
            binding.favouriteSearchInfo.visibility = if (isFavourite) View.VISIBLE else View.GONE
            binding.editSaveSearchButton.visibility = if (isFavourite) View.VISIBLE else View.GONE
        }

        /**
         * Returns an empty string when emailOptions is null or any later step yields null. A
         * non-numeric string makes toInt throw NumberFormatException instead of returning empty.
         */
        private fun getEmailFrequencyDescription(emailOptions: String?): String {
            // Making FavouriteFrequencyExtensions the receiver brings its toEmailFrequency into
            // scope for the chain below.
            with(FavouriteFrequencyExtensions) {
                emailOptions?.toInt()?.toEmailFrequency()?.getDisplayEmailFrequency(binding.root.context)
                    ?.let {
                        return it
                    }
            }
            return ""
        }
    }
}
