/*
 * Shows a horizontal strip of related listings on a listing detail screen: similar, complementary
 * or the seller's other listings, chosen by the type given at construction. updateView checks
 * RelatedListingsCache first. On a miss it shows the strip without data, fetches from the data
 * source off the main thread, drops the current listing, and passes the result to populateUI.
 * populateUI caches any non-empty list and then either fills a new adapter or shows an empty
 * message. Scroll position lives in the shared viewStateBundle under a type-specific key; it is
 * written when scrolling stops and read back after each adapter is set.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.newrelic.agent.android.instrumentation.Instrumented
import com.trello.rxlifecycle3.kotlin.bindToLifecycle
import dagger.Lazy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date
import javax.inject.Inject
import nz.co.fenrevel.common.alertables.bodyOrError
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.component.shimmer.ShimmerGroup
import nz.co.fenrevel.common.stripe.enableHorizontalSnapping
import nz.co.fenrevel.common.widget.EqualSpacingItemDecoration
import nz.co.fenrevel.torvinex.related.LegacyRelatedListingsDataSource
import nz.co.fenrevel.listingrepository.data.AdditionalInfo
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.login.api.LoginNavigator
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.database.model.WatchlistEntry
import nz.co.fenrevel.fenrevel.databinding.CellListingDetailsRelatedSectionBinding
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.search.SearchStripeContent
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.search.SearchStripeListingsAdapter
import nz.co.fenrevel.fenrevel.feature.listing.RelatedListingsCache
import nz.co.fenrevel.fenrevel.feature.listing.RelatedListingsCacheType
import nz.co.fenrevel.fenrevel.fragment.listings.ListingFragment
import nz.co.fenrevel.wrapper.model.Listing

@Instrumented
open class RelatedSection(
    context: Context,
    private val binding: CellListingDetailsRelatedSectionBinding,
    private val viewStateBundle: Bundle,
    private val type: LegacyRelatedListingsDataSource.Type,
    private val relatedSectionWatchlistClickListener: RelatedSectionWatchlistClickListener
) : ListingDetailViewHolder<AdditionalInfo>(binding.root), SearchStripeListingsAdapter.Callbacks {

    /**
     * Set to true before a fetch starts, so further updateView calls that miss the cache do not
     * start a second request.
     */
    private var loading = false

    @Inject
    internal lateinit var dataSource: LegacyRelatedListingsDataSource

    @Inject
    lateinit var relatedListingsCache: RelatedListingsCache

    @Inject
    lateinit var bottomNavigation: StandardSearchContainerNavigation

    @Inject
    internal lateinit var analytics: Analytics

    @Inject
    lateinit var appConfig: Lazy<RemoteConfig>

    @Inject
    lateinit var logger: Logger

    @Inject
    internal lateinit var sessionManager: SessionManager

    @Inject
    lateinit var loginNavigator: LoginNavigator

    /**
     * Called only when a session exists; the snapshot carries the listing id, its current watch
     * state and an as-at time.
     */
    interface RelatedSectionWatchlistClickListener {
        fun watchlistCollectionFlow(
            listingSnapshot: WatchlistEntry,
            listing: SearchStripeContent.SearchStripeListing
        )
    }

    init {
        // Injection has to come first because the lateinit fields are read by updateView, the
        // click callbacks and populateUI.
        DaggerInjectionUtil.getApplicationComponent(context).inject(this@RelatedSection)

        with(binding.recyclerView) {
            addItemDecoration(EqualSpacingItemDecoration(context.resources))
            enableHorizontalSnapping()

            // Saving only on SCROLL_STATE_IDLE stores the settled position, not every frame. The
            // key ends with the type so that two related strips sharing one bundle do not
            // overwrite each other's state.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        viewStateBundle.putSparseParcelableArray(
                            "RelatedSection_recyclerViewState$type", SparseArray<Parcelable>().also { map ->
                                this@with.saveHierarchyState(map)
                            }
                        )
                    }
                }
            })
        }
    }

    companion object {
        /**
         * Inflates with attachToRoot false because the RecyclerView attaches view holders itself.
         */
        @JvmStatic
        fun newInstance(
            context: Context,
            parent: ViewGroup,
            viewStateBundle: Bundle,
            type: LegacyRelatedListingsDataSource.Type,
            relatedSectionWatchlistClickListener: RelatedSectionWatchlistClickListener
        ): RelatedSection {
            return RelatedSection(
                context,
                CellListingDetailsRelatedSectionBinding.inflate(LayoutInflater.from(context), parent, false),
                viewStateBundle,
                type,
                relatedSectionWatchlistClickListener
            )
        }
    }

    private fun setTitle() {
        binding.detailLabelTextView.text = itemView.resources.getString(
            when (type) {
                LegacyRelatedListingsDataSource.Type.SIMILAR -> R.string.related_listings_section_title
                LegacyRelatedListingsDataSource.Type.COMPLEMENTARY -> R.string.complementary_listings_section_title
                LegacyRelatedListingsDataSource.Type.SELLER_OTHER_LISTINGS -> R.string.sellers_other_listings_section_title
            }
        )
    }

    /**
     * The button is visible only for the seller's other listings. Its click opens search
     * navigation scoped to the member id and nickname captured at bind time; for other types the
     * listener is removed.
     */
    private fun setShowAll(listing: Listing) {
        with(binding.showAllButton) {
            visibility = when (type) {
                LegacyRelatedListingsDataSource.Type.SELLER_OTHER_LISTINGS -> View.VISIBLE
                else -> View.GONE
            }

            if (type == LegacyRelatedListingsDataSource.Type.SELLER_OTHER_LISTINGS) {
                val member = listing.member
                setOnClickListener {
                    bottomNavigation.start(itemView.context, member.memberId, member.nickname)
                }
            } else {
                setOnClickListener(null)
            }
        }
    }

    @Suppress("ComplexMethod")
    protected open fun getCacheType(): RelatedListingsCacheType {
        return when (type) {
            LegacyRelatedListingsDataSource.Type.SIMILAR -> RelatedListingsCacheType.SIMILAR
            LegacyRelatedListingsDataSource.Type.COMPLEMENTARY -> RelatedListingsCacheType.COMPLEMENTARY
            LegacyRelatedListingsDataSource.Type.SELLER_OTHER_LISTINGS -> RelatedListingsCacheType.SELLER_OTHER_LISTINGS
        }
    }

    @SuppressLint("CheckResult")
    override fun updateView(context: Context, listing: Listing, additionalInfo: AdditionalInfo?) {
        val listingId = listing.listingId

        setTitle()
        setShowAll(listing)

        val cachedRelated = relatedListingsCache.get(getCacheType(), listing)

        if (cachedRelated != null) {
            // Wraps the cached list in a new ArrayList so the list passed on is a different object
            // from the one held by the cache.
            populateUI(listing, ArrayList(cachedRelated))
        } else if (!loading) {
            loading = true
            populateUI(listing)

            // Runs the request on the io scheduler and delivers on the main thread.
            // bindToLifecycle(itemView) ends the subscription when the item view is detached, so a
            // late response does not touch a recycled view.
            dataSource.getSearchObservable(listing, type)
                .bodyOrError(true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .bindToLifecycle(itemView)
                .subscribe(
                    { searchResponse ->
                        populateUI(listing, searchResponse.listings
                            .filter { it.listingId != listingId }
                            .map {
                                // Each result gets its closing message and price text built once
                                // here, from the current resources.
                                SearchStripeContent.SearchStripeListing(
                                    it,
                                    SearchStripeContent.SearchStripeListing.createClosingMessage(it, context.resources),
                                    SearchStripeContent.SearchStripeListing.createPriceDisplay(it, true, context.resources)
                                )
                            }
                        )
                    },
                    { error ->
                        logger.logException(
                            priority = Log.INFO,
                            tag = "RelatedSection",
                            t = error
                        )
                        // An empty list on error shows the empty state, and because it is empty
                        // nothing is written to the cache.
                        populateUI(listing, arrayListOf())
                    }
                )
        }
    }

    override fun onListingSelected(listing: SearchStripeContent.SearchStripeListing, position: Int) {
        // Casts the item view's context to Activity, so this requires the holder to be hosted
        // directly in an Activity context.
        ListingFragment.start(itemView.context as Activity, listing.listingId)
    }

    override fun onWatchlistSelected(listing: SearchStripeContent.SearchStripeListing, position: Int) {

        // Uses the current time as asAt when the listing has none.
        val listingSnapshot = WatchlistEntry(
            listing.listingId,
            listing.isOnWatchList,
            listing.asAt ?: Date()
        )

        // Test loggedIn
        if (sessionManager.isSessionInitialised.not()) {
            // Without an initialised session the snapshot goes to login with request code 321, and
            // the listener is not called on this path.
            loginNavigator.startForResult(
                itemView.context as Activity,
                321,
                listingSnapshot
            )
        } else {
            relatedSectionWatchlistClickListener.watchlistCollectionFlow(listingSnapshot, listing)
        }
    }

    fun showEmptyUI() {
        // INVISIBLE rather than GONE keeps the list's layout space, so the section does not
        // collapse while the message shows.
        binding.recyclerView.visibility = View.INVISIBLE
        binding.noRelatedListingsTextView.visibility = View.VISIBLE
        when (type) {
            LegacyRelatedListingsDataSource.Type.SELLER_OTHER_LISTINGS -> {
                binding.noRelatedListingsTextView.text = binding.root.resources.getString(R.string.no_seller_other_listings)
                // The drawable goes in the top slot, so the illustration sits above the message.
                binding.noRelatedListingsTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    R.drawable.empty_state_member_listings,
                    0,
                    0
                )
            }
            else -> {
                binding.noRelatedListingsTextView.text = binding.root.resources.getString(R.string.no_related_listings)
                binding.noRelatedListingsTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    R.drawable.empty_state_recommendations,
                    0,
                    0
                )
            }
        }
    }

    /**
     * For example, with [A, current, B], all three are cached and [A, B] is shown. With [current]
     * alone, the list is still cached because it is non-empty, but the filtered list is empty, so
     * the empty UI appears. With null, nothing is cached and a fresh adapter receives a null list.
     */
    fun populateUI(listing: Listing, sortedRelated: List<SearchStripeContent.SearchStripeListing>? = null) {
        sortedRelated?.let {
            if (it.isNotEmpty()) {
                relatedListingsCache.put(
                    getCacheType(),
                    listing,
                    ArrayList(it.toList()) // Create a copy of the passed in list so it isn't edited.
                )
            }
        }
        // The fetch already removes the current listing, but cached lists may still contain it, so
        // it is filtered again here.
        val filteredRelated = sortedRelated?.filter { it.listingId != listing.listingId }
        if (filteredRelated?.isEmpty() == true) {
            showEmptyUI()
            return
        }
        binding.noRelatedListingsTextView.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
        // A new adapter is created on every call, so earlier submissions are discarded rather than
        // diffed.
        binding.recyclerView.adapter = SearchStripeListingsAdapter(
            this,
            null,
            ShimmerGroup()
        ).apply {
            submitList(filteredRelated)
        }
        // Restoring after the adapter is set lets the saved scroll position apply to the new
        // items; without a saved entry the strip starts at the beginning.
        viewStateBundle.getSparseParcelableArray<Parcelable>("RelatedSection_recyclerViewState$type")?.let {
            binding.recyclerView.restoreHierarchyState(it)
        }
    }
}
