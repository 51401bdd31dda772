package nz.co.fenrevel.search.api.ui

import nz.co.fenrevel.categorymanager.api.model.Category
import nz.co.fenrevel.search.api.LayoutType
import nz.co.fenrevel.wrapper.model.Listing

/**
 * Chooses an adapter view type for a search result; callers pick the first strategy whose canApply
 * returns true before asking it for a view type.
 */
interface SearchResultsAdapterViewTypeStrategy {
    fun canApply(listing: Listing, searchCategory: Category?): Boolean

    /**
     * NOTE You must call [canApply] first to check if this strategy applies to given listing and category.
     *
     * @param listing The listing in the position of the requested view type
     * @param layout  The current layout
     * @return the view type constant
     */
    fun getViewType(listing: Listing, searchCategory: Category?, layout: LayoutType): Int
}
