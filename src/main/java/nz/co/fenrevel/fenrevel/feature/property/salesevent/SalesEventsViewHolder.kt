/*
 * Shows a property's sales events as a Compose section inside a listing-detail view holder.
 * Holders are built only through newInstance, which creates the ComposeView from the parent's
 * context. bind sets a themed events section for a non-empty list and an empty composition
 * otherwise. updateView does nothing, so content changes only through bind.
 */
package nz.co.fenrevel.fenrevel.feature.property.salesevent

import android.content.Context
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.listingrepository.data.AdditionalInfo
import nz.co.fenrevel.property.listingdetails.insights.model.PropertySalesEvent
import nz.co.fenrevel.property.listingdetails.salesevent.PropertyEventsSection
import nz.co.fenrevel.fenrevel.fragment.listings.sections.ListingDetailViewHolder
import nz.co.fenrevel.wrapper.model.Listing
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.theme.TangramTheme

@Instrumented
class SalesEventsViewHolder private constructor(
    private val composeView: ComposeView
) : ListingDetailViewHolder<AdditionalInfo>(composeView) {

    companion object {
        /**
         * Lets Java callers write SalesEventsViewHolder.newInstance(parent) without going through
         * Companion.
         */
        @JvmStatic
        fun newInstance(parent: ViewGroup): SalesEventsViewHolder {
            return SalesEventsViewHolder(
                ComposeView(context = parent.context)
            )
        }
    }

    /**
     * The composition is kept until the view tree's lifecycle owner is destroyed, rather than
     * being disposed each time the view leaves the window.
     */
    init {
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
    }

    fun bind(propertySalesEvents: List<PropertySalesEvent>) {
        // An empty list clears any content set earlier, so a recycled holder does not
        // show the previous listing's events.
        if (propertySalesEvents.isNotEmpty()) {
            composeView.setContent {
                TangramTheme {
                    TGSurface {
                        PropertyEventsSection(
                            propertySalesEvents
                        )
                    }
                }
            }
        } else {
            composeView.setContent {}
        }
    }

    /**
     * Left empty: this holder's content is set only by bind, so a call here keeps whatever bind
     * last set.
     */
    override fun updateView(
        context: Context,
        item: Listing,
        data: AdditionalInfo?
    ) {
    }
}
