/*
 * Wraps a new SearchStripeListingLayout, built from the given context, in a listing view holder;
 * viewGroup and viewType are not used.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.search

import android.content.Context
import android.view.ViewGroup

class DefaultSearchStripeViewHolderFactory: SearchStripeViewHolderFactory {

    override fun onCreateViewHolder(
            context: Context,
            viewGroup: ViewGroup,
            viewType: Int
    ): SearchStripeListingViewHolder {
        return SearchStripeListingViewHolder(
                SearchStripeListingLayout(
                    context
            )
        )
    }
}
