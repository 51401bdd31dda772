/*
 * Shows other listings from the same dealer as a horizontal related-listings strip under a
 * listing's details. It reuses RelatedSection's layout and rendering, but uses its own cache slot
 * and data source. updateView first looks in relatedListingsCache under the DEALERS key. On a miss
 * it calls populateUI with just the listing, requests the dealer's listings from
 * motorsListingDataSource, converts the results into strip items and populates again. A "show all"
 * button, which opens the dealer's showroom, is added only once dealer listings have been shown,
 * whether from the cache or from the network.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.newrelic.agent.android.instrumentation.Instrumented

import javax.inject.Inject

import nz.co.fenrevel.torvinex.related.LegacyRelatedListingsDataSource
import nz.co.fenrevel.listingrepository.data.AdditionalInfo
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.databinding.CellListingDetailsRelatedSectionBinding
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.search.SearchStripeContent
import nz.co.fenrevel.fenrevel.feature.listing.MotorsListingDataSource
import nz.co.fenrevel.fenrevel.feature.listing.RelatedListingsCacheType
import nz.co.fenrevel.fenrevel.util.MotorsListingUtil
import nz.co.fenrevel.fenrevel.util.RxUtil
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.response.SearchResponse

import retrofit2.Response

@Instrumented
class DealersOtherListingsSection constructor(
    context: Context,
    private val binding: CellListingDetailsRelatedSectionBinding,
    viewStateBundle: Bundle,
    relatedSectionWatchlistClickListener: RelatedSection.RelatedSectionWatchlistClickListener
) : RelatedSection(
    context = context,
    binding = binding,
    viewStateBundle = viewStateBundle,
    type = LegacyRelatedListingsDataSource.Type.SIMILAR,
    relatedSectionWatchlistClickListener = relatedSectionWatchlistClickListener
) {

    @Instrumented
    companion object {
        /**
         * Inflates the section's binding without attaching it to parent, so the caller decides
         * where the section's view goes.
         */
        @JvmStatic
        fun newInstance(
            context: Context,
            parent: ViewGroup,
            viewStateBundle: Bundle,
            relatedSectionWatchlistClickListener: RelatedSection.RelatedSectionWatchlistClickListener
        ) =
            DealersOtherListingsSection(
                context = context,
                binding = CellListingDetailsRelatedSectionBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                ),
                viewStateBundle = viewStateBundle,
                relatedSectionWatchlistClickListener = relatedSectionWatchlistClickListener
            )
    }

    /**
     * Filled in by the Dagger injection in init. It must be injected before updateView runs.
     */
    @Inject
    internal lateinit var motorsListingDataSource: MotorsListingDataSource

    init {
        DaggerInjectionUtil.getApplicationComponent(context).inject(this)
    }

    /**
     * This key selects dealer listings in relatedListingsCache, kept apart from other
     * related-listing types.
     */
    override fun getCacheType(): RelatedListingsCacheType {
        return RelatedListingsCacheType.DEALERS
    }

    /**
     * The section title is always set. Without an autobase customer ID, nothing else happens: the
     * dealer's listings cannot be looked up, and no request or button is made.
     */
    override fun updateView(context: Context, listing: Listing, additionalInfo: AdditionalInfo?) {
        val autobaseCustomerID = MotorsListingUtil.getAutobaseCustomerID(listing)

        val relatedListings = relatedListingsCache.get(getCacheType(), listing)
        binding.detailLabelTextView.setText(R.string.dealers_other_listings_section_title)

        if (relatedListings != null && autobaseCustomerID != null) {
            populateUI(listing, relatedListings)
            addShowAllButton(listing, autobaseCustomerID)
        } else {
            if (autobaseCustomerID != null) {
                // Before the request completes, the section is populated with only the listing.
                populateUI(listing)
                // Each returned listing becomes a SearchStripeListing with a closing message and a
                // price display that includes the buy-now price.
                motorsListingDataSource.getDealersListings(autobaseCustomerID)
                    .compose(RxUtil.APICallTransformer())
                    .subscribe(
                        RxUtil.APICallSubscriber2(
                            {},
                            { response: Response<SearchResponse> ->
                                populateUI(
                                    listing = listing,
                                    sortedRelated = response.body()!!.listings!!.map { listing1 ->
                                        SearchStripeContent.SearchStripeListing(
                                            listing = listing1,
                                            closingMessage = SearchStripeContent.SearchStripeListing.Companion.createClosingMessage(
                                                listing = listing1,
                                                resources = context.resources
                                            ),
                                            priceDisplay = SearchStripeContent.SearchStripeListing.Companion.createPriceDisplay(
                                                listing = listing1,
                                                showBuyNowPrice = true,
                                                resources = context.resources
                                            )
                                        )
                                    }
                                )
                                // The button is added only after a successful response. On an
                                // error the strip is cleared with an empty list and stays without
                                // the button.
                                addShowAllButton(listing, autobaseCustomerID)
                            }
                        ) { _, _ -> populateUI(listing, emptyList()) }
                    )
            }
        }
    }

    /**
     * Makes the button visible. A tap records a showroom analytics event and then opens the
     * dealer's listings for that customer ID.
     */
    private fun addShowAllButton(listing: Listing, autobaseCustomerId: String) {
        with(binding.showAllButton) {
            visibility = View.VISIBLE
            setOnClickListener {
                analytics.track(Event.MotorsDealer.ShowroomStripeTapped(listing = listing))
                bottomNavigation.start(context = itemView.context, listing = listing, autobaseCustomerId)
            }
        }
    }
}
