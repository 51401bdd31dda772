/*
 * A contract for choosing a search-results adapter view type: canApply tells whether a strategy
 * handles a listing, and getViewType gives its type id.
 */
package nz.co.fenrevel.fenrevel.fragment

import nz.co.fenrevel.categorymanager.api.model.Category
import nz.co.fenrevel.search.api.LayoutType
import nz.co.fenrevel.wrapper.model.Listing

interface SearchResultsAdapterViewTypeStrategy {
    fun canApply(listing: Listing, searchCategory: Category?): Boolean
    fun getViewType(listing: Listing, searchCategory: Category?, layout: LayoutType): Int
}
