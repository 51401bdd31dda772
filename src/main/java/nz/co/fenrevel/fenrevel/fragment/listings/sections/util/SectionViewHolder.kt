/*
 * Adapts a custom section view to the listing detail view holder by casting the view to
 * SectionUpdateable and forwarding both updateView overloads to it, discarding the context
 * argument.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.util

import android.content.Context
import android.view.View
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.listingrepository.data.AdditionalInfo
import nz.co.fenrevel.fenrevel.fragment.listings.sections.ListingDetailViewHolder
import nz.co.fenrevel.wrapper.model.Listing

@Instrumented
class SectionViewHolder(v: View) : ListingDetailViewHolder<AdditionalInfo>(v) {
    /**
     * The cast throws ClassCastException when the holder is constructed if the view does not
     * implement SectionUpdateable.
     */
    private val customView = v as SectionUpdateable

    override fun updateView(context: Context, listing: Listing, additionalInfo: AdditionalInfo?) {
        customView.updateView(listing, additionalInfo)
    }

    override fun updateView(
        context: Context,
        listing: Listing,
        additionalInfo: AdditionalInfo?,
        payloads: List<Any>
    ) {
        customView.updateView(listing, additionalInfo, payloads)
    }
}
