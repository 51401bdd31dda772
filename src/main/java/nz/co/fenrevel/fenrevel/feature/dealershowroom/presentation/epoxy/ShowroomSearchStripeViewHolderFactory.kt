/*
 * Makes the shared listings adapter build every cell with the showroom's listing layout. It plugs
 * into the adapter through the factory interface, so the adapter itself needs no changes.
 */
package nz.co.fenrevel.fenrevel.feature.dealershowroom.presentation.epoxy

import android.content.Context
import android.view.ViewGroup

import nz.co.fenrevel.fenrevel.feature.dealershowroom.presentation.ui.ShowroomListingLayout
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.search.SearchStripeListingViewHolder
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.search.SearchStripeViewHolderFactory

class ShowroomSearchStripeViewHolderFactory : SearchStripeViewHolderFactory {
    override fun onCreateViewHolder(
        context: Context,
        viewGroup: ViewGroup,
        viewType: Int
    ): SearchStripeListingViewHolder {
        // viewType is not used, so every view type gets the same holder, and the view is built
        // from the parent's context rather than the context parameter.
        return SearchStripeListingViewHolder(ShowroomListingLayout(viewGroup.context))
    }
}
