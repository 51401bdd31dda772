package nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.recentsearch

import androidx.recyclerview.widget.DiffUtil
import nz.co.fenrevel.recentsearch.api.model.RecentSearch

/**
 * Items match by recent search id; contents match on what a recent search card shows: its title,
 * category, attributes, favourite state and whether its results have been fetched.
 */
open class RecentSearchDiffCallback(
    private val oldList: List<RecentSearch<*>>,
    private val newList: List<RecentSearch<*>>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].id == newList[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]
        return old.title == new.title &&
            old.categoryPath == new.categoryPath &&
            old.displayState == new.displayState &&
            old.isFavourite == new.isFavourite &&
            old.hasResponseData() == new.hasResponseData()
    }
}
