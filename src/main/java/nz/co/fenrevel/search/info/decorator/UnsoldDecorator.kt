/*
 * Sets up a card for an unsold listing: after the wrapped card configures, it hides the location
 * view, then uses the base helpers to show the closed-on date and the count footer.
 */
package nz.co.fenrevel.search.info.decorator

import android.content.Context
import android.view.View
import android.widget.TextView

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.search.listingcard.api.ListingCardViewHolder

@Instrumented
internal class UnsoldDecorator(
    component: ListingCardViewHolder
) : ListingCardDecorator(component) {

    override fun configure(context: Context) {
        super.configure(context)
        configureLocation(viewHolder.location)
        configureClosingTime(context, viewHolder.closingTime)
        configureCountFooter()
    }

    /**
     * Hides the location view instead of showing the reference number.
     */
    private fun configureLocation(region: TextView?) {
        if (region != null) region.visibility = View.GONE
    }
}
