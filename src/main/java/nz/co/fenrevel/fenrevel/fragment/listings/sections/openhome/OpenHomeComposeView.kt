/*
 * Shows a listing's open homes inside a listing detail view holder by hosting a Compose section in
 * a ComposeView. Each updateView call composes the themed section again from the given listing. It
 * maps the listing's open homes for display and routes the section's three user actions to the
 * click listener supplied at creation.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.openhome

import android.content.Context
import androidx.compose.ui.platform.ComposeView
import nz.co.fenrevel.listingrepository.data.AdditionalInfo
import nz.co.fenrevel.property.openhome.ui.OpenHomeSection
import nz.co.fenrevel.fenrevel.fragment.listings.sections.openhome.OpenHomeSectionMapper
import nz.co.fenrevel.theme.FenreVelTheme
import nz.co.fenrevel.fenrevel.fragment.listings.sections.ListingDetailViewHolder
import nz.co.fenrevel.wrapper.model.Listing

class OpenHomeComposeView private constructor(
    private val composeView: ComposeView,
    private val openHomeClickListener: OpenHomeClickListener
) : ListingDetailViewHolder<AdditionalInfo>(composeView) {

    override fun updateView(context: Context, listing: Listing, additionalInfo: AdditionalInfo?) {
        // setContent replaces whatever was composed before, so calling updateView again with
        // another listing redraws the section from that listing instead of adding to it.
        composeView.setContent {
            FenreVelTheme {
                // A null open-home list becomes an empty list before mapping, so the mapper never
                // receives null, and the callbacks are method references bound to the listener
                // held since construction.
                OpenHomeSection(
                    openHomes = OpenHomeSectionMapper.map(listing.openHomes.orEmpty()),
                    onSeeMoreOpenHomes = openHomeClickListener::openOpenHomeBottomSheet,
                    addOpenHomeToCalendar = openHomeClickListener::addOpenHomeToCalendar,
                    onRequestAViewingClicked = openHomeClickListener::onRequestAViewingClicked
                )
            }
        }
    }

    companion object {
        /**
         * Because the constructor is private, this is the only way to build the holder, and it
         * creates the ComposeView from the given context.
         */
        @JvmStatic
        fun newInstance(
            context: Context,
            openHomeClickListener: OpenHomeClickListener
        ) = OpenHomeComposeView(
            ComposeView(context),
            openHomeClickListener
        )
    }
}
