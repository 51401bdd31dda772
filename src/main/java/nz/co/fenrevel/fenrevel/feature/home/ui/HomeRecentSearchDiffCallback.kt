/*
 * Tells DiffUtil how two lists of recent-search view data differ. Two items are the same when
 * their recent search ids match. Their contents are the same only when the whole view data objects
 * are equal.
 */
package nz.co.fenrevel.fenrevel.feature.home.ui

import androidx.recyclerview.widget.DiffUtil
import nz.co.fenrevel.fenrevel.feature.home.ui.epoxy.RecentSearchViewData

internal class HomeRecentSearchDiffCallback(
    private val oldList: List<RecentSearchViewData>,
    private val newList: List<RecentSearchViewData>,
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Matching on id alone means an edited search with the same id is reported as a content
        // change, not as a removal plus an insertion.
        return oldList[oldItemPosition].recentSearch.id == newList[newItemPosition].recentSearch.id
    }
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
