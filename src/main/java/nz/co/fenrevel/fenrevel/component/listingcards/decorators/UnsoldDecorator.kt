/*
 * Decorates an unsold card like SellingDecorator, except that the closing time keeps the base
 * closed-date text.
 */
package nz.co.fenrevel.fenrevel.component.listingcards.decorators

import android.content.Context
import android.view.View
import android.widget.TextView
import nz.co.fenrevel.search.listingcard.api.ListingCardViewHolder

class UnsoldDecorator constructor(
    component: ListingCardViewHolder
) : ListingCardDecorator(component) {
    override fun configure(context: Context) {
        super.configure(context)

        // Resolves to the private overload, which hides the view instead of showing the reference
        // number.
        configureLocation(viewHolder.location)
        configureClosingTime(context, viewHolder.closingTime)
        configureCountFooter()
    }

    private fun configureLocation(region: TextView?) {
        region?.apply {
            visibility = View.GONE
        }
    }
}
