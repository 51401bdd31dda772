/*
 * Handles a click on an empty-state action by choosing a response from the runtime type of the
 * clicked tag. Some branches change the search parameters in the given search info and re-run the
 * fragment's search. Others refresh, add a listing, add a favourite or open a list screen. The
 * search info is changed in place before doSearch runs, so the new search reads the updated
 * parameters.
 */
package nz.co.fenrevel.fenrevel.util.search

import nz.co.fenrevel.categorymanager.api.model.Category
import nz.co.fenrevel.search.info.AbstractSearchInfo
import nz.co.fenrevel.search.info.AddSellerToFavouritesAction
import nz.co.fenrevel.search.info.ListAnItemAction
import nz.co.fenrevel.search.info.RefreshAction
import nz.co.fenrevel.search.info.SearchAllOnSaleItemsAction
import nz.co.fenrevel.search.info.ShowSellingItemsAction
import nz.co.fenrevel.search.info.ShowUnsoldItemsAction
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.fragment.BaseSearchContainerFragment
import nz.co.fenrevel.fenrevel.fragment.MyFenreVelSearchContainerFragment
import nz.co.fenrevel.fenrevel.fragment.StandardSearchContainerFragment

fun BaseSearchContainerFragment.emptyStateActionClicked(
    abstractSearchInfo: AbstractSearchInfo,
    tag: Any,
    sessionManager: SessionManager
) {
    // Nothing happens when the fragment has no activity. Nothing happens either when the tag
    // matches none of the listed types, because this when has no else branch.
    activity?.let { activity ->
        when (tag) {
            is Category -> {
                // The deal promotion parameter is looked up and removed before the category and
                // clearance filters are added, so the new search is no longer tied to that
                // promotion.
                val promoIdParam =
                    abstractSearchInfo.getParameter("deal_promotion_id")
                abstractSearchInfo.removeParameter(promoIdParam)
                abstractSearchInfo.putParameter("category", tag.mcat)
                abstractSearchInfo.putParameter("clearance", "OnSale")
                doSearch()
            }
            is SearchAllOnSaleItemsAction -> {
                // Same steps as the category branch, but any existing category parameter is left
                // as it is.
                val promoIdParam =
                    abstractSearchInfo.getParameter("deal_promotion_id")
                abstractSearchInfo.removeParameter(promoIdParam)
                abstractSearchInfo.putParameter("clearance", "OnSale")
                doSearch()
            }
            is AddSellerToFavouritesAction -> {
                // Only the standard search fragment can add a favourite, so for any other subclass
                // this tag is ignored.
                if (this is StandardSearchContainerFragment) {
                    (this as StandardSearchContainerFragment).addFavourite()
                }
            }
            is RefreshAction -> {
                refresh()
            }
            is ListAnItemAction -> {
                addListing("zero_state_my_trade_me_selling")
            }
            is ShowUnsoldItemsAction -> {
                // -106 selects the unsold items list
                MyFenreVelSearchContainerFragment.start(
                    activity,
                    -106,
                    sessionManager
                )
            }
            is ShowSellingItemsAction -> {
                // -104 selects the selling items list
                MyFenreVelSearchContainerFragment.start(
                    activity,
                    -104,
                    sessionManager
                )
            }
        }
    }
}
