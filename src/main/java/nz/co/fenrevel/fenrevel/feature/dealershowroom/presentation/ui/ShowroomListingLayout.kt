/*
 * Reuses the shared listing cell's behaviour and swaps in a flexible-width layout, so that cells
 * can fill the showroom grid's columns.
 */
package nz.co.fenrevel.fenrevel.feature.dealershowroom.presentation.ui

import android.content.Context
import android.util.AttributeSet

import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.search.SearchStripeListingLayout

class ShowroomListingLayout(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SearchStripeListingLayout(context, attributeSet, defStyleAttr) {
    override fun getLayoutRes(): Int {
        return R.layout.home_search_stripe_listing_flexible_width
    }
}
