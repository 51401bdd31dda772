/*
 * Wraps a ComposeView in a listing detail view holder that renders property events. newInstance
 * builds the holder with a fresh ComposeView from the parent's context. Callers then push data
 * through bind, which replaces the composable content on every call. The updateView override is
 * empty, so events reach the screen only through bind.
 */
package nz.co.fenrevel.fenrevel.feature.property.salesevent.view

import android.content.Context
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import nz.co.fenrevel.fenrevel.feature.property.salesevent.model.PropertyEvent
import nz.co.fenrevel.fenrevel.fragment.listings.sections.ListingDetailViewHolder
import nz.co.fenrevel.listingrepository.data.AdditionalInfo
import nz.co.fenrevel.wrapper.model.Listing
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.theme.TangramTheme

class SalesEventsViewHolder private constructor(
    private val composeView: ComposeView
) : ListingDetailViewHolder<AdditionalInfo>(composeView) {

    init {
        // Keeps the composition alive across detach and reattach while scrolling, disposing it
        // only when the view tree's lifecycle is destroyed.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }

    /**
     * An empty list clears the view's existing content, so a recycled holder does not show a
     * previous listing's events.
     */
    fun bind(propertyEvents : List<PropertyEvent>){
        if (propertyEvents.isNotEmpty()) {
            composeView.setContent {
                TangramTheme {
                    TGSurface {
                        PropertyEventsSection(propertyEvents)
                    }
                }
            }
        } else {
            composeView.setContent {}
        }
    }

    /**
     * Intentionally empty; the content depends only on the list passed to bind.
     */
    override fun updateView(context: Context, listing: Listing, additionalInfo: AdditionalInfo?) {}

    companion object{
        @JvmStatic
        fun newInstance(parent: ViewGroup): SalesEventsViewHolder {
            return SalesEventsViewHolder(
                ComposeView(parent.context)
            )
        }
    }
}
