/*
 * Drives the home Discover list from one flat list of ViewProps. Each entry's class, or for
 * stripes its stripe content's intValue, picks a view type, and onCreateViewHolder builds the
 * matching holder with the dependencies it needs. displayItems swaps the whole list, while
 * setLoading and addOfflineEmptyState manage the trailing progress and offline rows.
 * notifyViewPropsChanged sends per-item payloads, which the payload overload of onBindViewHolder
 * turns into either a full bind or result counts for the recent-searches holder. Before every full
 * bind and every targeted update, updateDisplayIndexes renumbers the visible stripes so that empty
 * ones get -1.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.newrelic.agent.android.instrumentation.Instrumented
import dagger.Lazy
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.component.shimmer.ShimmerGroup
import nz.co.fenrevel.common.stripe.StripeContent
import nz.co.fenrevel.common.viewholder.ViewHolder
import nz.co.fenrevel.memberfeedback.utils.EmptyStateUtil
import nz.co.fenrevel.favourites.config.FavouritesSubConfig
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.platform.braze.api.BrazeContentCardManager
import nz.co.fenrevel.platform.braze.config.BrazeSubConfig
import nz.co.fenrevel.search.api.config.PropertySearchConfig
import nz.co.fenrevel.search.info.api.SearchInfoManager
import nz.co.fenrevel.search.info.api.config.ParameterListConfig
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.braze.api.BrazeContentCardsAdapterFactory
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.HomeAdsDynamicBinding
import nz.co.fenrevel.fenrevel.databinding.HomeSearchStripeBinding
import nz.co.fenrevel.fenrevel.databinding.HomeSearchStripePromotionsBinding
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.ads.DiscoverAdViewHolder
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.ads.DiscoverAdViewProps
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.brazecontentcards.ForYouContentCardStripeViewHolder
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.didyouknow.DidYouKnowStripeContent
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.didyouknow.DidYouKnowStripeViewHolder
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.discovergeneralstripe.DiscoverGeneralStripeViewHolder
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.jobsprofileactions.JobProfileActionsStripeContent
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.jobsprofileactions.JobProfileActionsStripeViewHolder
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.latestpropertieswelove.PropertiesWeLoveStripeViewHolder
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.promotion.PromotionStripeContent
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.promotion.PromotionStripeViewHolder
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.recentsearch.RecentSearchesStripeContent
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.recentsearch.RecentSearchesStripeViewHolder
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.search.SearchStripeContent
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.search.SearchStripeViewHolder
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.store.StoreStripeContent
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.store.StoreStripeViewHolder
import nz.co.fenrevel.fenrevel.feature.viewprops.ViewProps
import nz.co.fenrevel.wrapper.FenreVelWrapper

/**
 * All row state lives in items, and an item's position there is its adapter position. The one
 * RecycledViewPool is shared by every search-stripe holder, so their nested lists can reuse each
 * other's child views.
 */
@Instrumented
class DiscoverAdapter(
    private val shimmerGroup: ShimmerGroup,
    private val discoverItemListener: StripeActionCallback,
    private val categoryManager: CategoryManager,
    private val searchInfoManager: SearchInfoManager,
    private val appConfig: dagger.Lazy<RemoteConfig>,
    private val analytics: Analytics,
    private val logger: Logger,
    private val sessionManager: SessionManager,
    private val wrapper: FenreVelWrapper,
    private val appContext: Context,
    private val parameterListConfig: ParameterListConfig,
    private val favouritesSubConfig: FavouritesSubConfig?,
    private val propertySearchConfig: PropertySearchConfig,
    private val brazeContentCardManager: BrazeContentCardManager,
    private val brazeContentCardsAdapterFactory: BrazeContentCardsAdapterFactory
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read only by displayItems. Setting it to true does not add the progress row by itself; the
     * row appears on the next displayItems call that is given a non-null list.
     */
    private var isLoading = false
    private val items = ArrayList<ViewProps>()

    /**
     * A single instance is kept so that setLoading can find this exact row again with indexOf and
     * remove it.
     */
    private val progressBarContent = ProgressBarViewProps()

    private val offlineContent = OfflineContentViewProps()

    /**
     * Handed only to the NEAR_YOU and SEARCH holders below, so child views can move between those
     * stripes.
     */
    private val searchStripesRecycledViewPool: RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool()

    /**
     * viewType comes from getItemViewType, so every value it can return needs a branch here; any
     * other value throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // NEAR_YOU and SEARCH build identical holders; what differs is only the content bound
            // to them later.
            DiscoverType.NEAR_YOU.intValue -> {
                return SearchStripeViewHolder(
                    binding = HomeSearchStripeBinding.inflate(inflater, parent, false),
                    callback = discoverItemListener,
                    shimmerGroup = shimmerGroup,
                    searchStripesSharedRecycledViewPool = searchStripesRecycledViewPool,
                    analytics = analytics,
                    sessionManager = sessionManager,
                    categoryManager = categoryManager,
                    wrapper = wrapper,
                    resources = appContext.resources,
                    parameterListConfig = parameterListConfig
                )
            }
            DiscoverType.SEARCH.intValue -> {
                return SearchStripeViewHolder(
                    binding = HomeSearchStripeBinding.inflate(inflater, parent, false),
                    callback = discoverItemListener,
                    shimmerGroup = shimmerGroup,
                    searchStripesSharedRecycledViewPool = searchStripesRecycledViewPool,
                    analytics = analytics,
                    sessionManager = sessionManager,
                    categoryManager = categoryManager,
                    wrapper = wrapper,
                    resources = appContext.resources,
                    parameterListConfig = parameterListConfig
                )
            }
            DiscoverType.RECENT_SEARCHES.intValue -> {
                return RecentSearchesStripeViewHolder(
                    binding = HomeSearchStripeBinding.inflate(inflater, parent, false),
                    callback = discoverItemListener,
                    sessionManager = sessionManager,
                    searchInfoManager = searchInfoManager,
                    logger = logger,
                    analytics = analytics,
                    parameterListConfig = parameterListConfig,
                    favouritesSubConfig = favouritesSubConfig,
                    propertySearchConfig = propertySearchConfig,
                )
            }
            DiscoverType.LATEST_PROPERTIES_WE_LOVE.intValue -> PropertiesWeLoveStripeViewHolder(
                binding = HomeSearchStripeBinding.inflate(
                    inflater,
                    parent,
                    false
                ),
                callback = discoverItemListener
            )
            // appConfig.get() resolves the lazy config on first use. requireNotNull throws if no
            // BrazeSubConfig is present. The stripe index is looked up in items when the holder is
            // created, so a recycled holder keeps that value even if the list has since changed.
            DiscoverType.FOR_YOU_CONTENT_CARDS.intValue -> {
                ForYouContentCardStripeViewHolder(
                    binding = HomeSearchStripeBinding.inflate(inflater, parent, false),
                    callback = discoverItemListener,
                    context = parent.context,
                    requireNotNull(appConfig.get().getSubConfig(BrazeSubConfig::class)),
                    analytics,
                    getStripeIndex(DiscoverType.FOR_YOU_CONTENT_CARDS.intValue)
                )
            }
            // Built like the content-card stripe, but it also takes the member id as it stands
            // when the holder is created.
            DiscoverType.DISCOVER_GENERAL_STRIPE.intValue -> {
                DiscoverGeneralStripeViewHolder(
                    binding = HomeSearchStripeBinding.inflate(inflater, parent, false),
                    callback = discoverItemListener,
                    context = parent.context,
                    requireNotNull(appConfig.get().getSubConfig(BrazeSubConfig::class)),
                    sessionManager.memberId,
                    logger,
                    analytics,
                    getStripeIndex(DiscoverType.DISCOVER_GENERAL_STRIPE.intValue)
                )
            }
            // The only stripe that uses the promotions layout binding instead of the standard
            // search-stripe binding.
            DiscoverType.PROMOTION.intValue -> {
                return PromotionStripeViewHolder(
                    binding = HomeSearchStripePromotionsBinding.inflate(inflater, parent, false),
                    callback = discoverItemListener,
                    analytics = analytics,
                    appContext = appContext,
                )
            }
            DiscoverType.STORES.intValue -> {
                return StoreStripeViewHolder(
                    binding = HomeSearchStripeBinding.inflate(inflater, parent, false),
                    callback = discoverItemListener,
                    appConfig = appConfig,
                    analytics = analytics,
                    appContext = appContext,
                )
            }
            DiscoverType.DID_YOU_KNOW.intValue -> {
                return DidYouKnowStripeViewHolder(
                    binding = HomeSearchStripeBinding.inflate(inflater, parent, false),
                    callback = discoverItemListener,
                    analytics = analytics
                )
            }
            DiscoverType.JOB_PROFILE_ACTIONS.intValue -> {
                return JobProfileActionsStripeViewHolder(
                    binding = HomeSearchStripeBinding.inflate(inflater, parent, false),
                    callback = discoverItemListener,
                    analytics = analytics
                )
            }
            // A plain holder that is not a ViewHolder<ViewProps>, so onBindViewHolder binds
            // nothing to it and only logs.
            DiscoverType.PROGRESS_BAR.intValue -> {
                return object : RecyclerView.ViewHolder(inflater.inflate(R.layout.cell_progress, parent, false)) {}
            }
            // The offline view is configured once, when it is created. Its reload action goes
            // straight to the listener's refresh, and no bind step is needed afterwards.
            DiscoverType.OFFLINE.intValue -> {
                val offlineContentView = inflater.inflate(R.layout.home_offline_content, parent, false)
                EmptyStateUtil.configureEmptyState(
                    offlineContentView,
                    R.drawable.empty_state_offline,
                    R.string.empty_state_offline_title,
                    0,
                    R.string.empty_state_offline_reload,
                    clickListener = { discoverItemListener.refresh() })

                return object : RecyclerView.ViewHolder(offlineContentView) {}
            }
            DiscoverType.AD.intValue -> {
                return DiscoverAdViewHolder(
                    binding = HomeAdsDynamicBinding.inflate(
                        inflater, parent, false
                    )
                )
            }
            else -> {
                throw IllegalArgumentException("Unsupported view type: $viewType")
            }
        }
    }

    /**
     * Matches on a substring of itemId and returns -1 if nothing matches. For example, a value of
     * 3 matches an itemId of "3" but also one of "13", and the first such position wins.
     */
    private fun getStripeIndex(stripeIntValue: Int) =
        items.indexOfFirst { viewProps ->
            viewProps.itemId.contains(stripeIntValue.toString())
        }

    /**
     * A stripe's intValue must equal one of the DiscoverType values that onCreateViewHolder
     * handles. Any ViewProps class not listed here throws.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is StripeViewProps -> (items[position] as StripeViewProps).stripeContent.intValue
        is DiscoverAdViewProps -> DiscoverType.AD.intValue
        is ProgressBarViewProps -> DiscoverType.PROGRESS_BAR.intValue
        is OfflineContentViewProps -> DiscoverType.OFFLINE.intValue
        else -> throw IllegalArgumentException("Could not find view type for: ${items[position]}")
    }

    override fun getItemCount() = items.size

    /**
     * Display indexes are recomputed before each bind, so the holder reads the current
     * displayIndex. The cast is unchecked: holders that are not ViewHolder (the progress and
     * offline rows) come back null and are only logged.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        updateDisplayIndexes()
        val viewHolder = holder as? ViewHolder<ViewProps>
        if (viewHolder != null) {
            viewHolder.bind(items[position])
        } else {
            logger.log(Log.DEBUG, TAG, "Cannot bind - unknown type")
        }
    }

    /**
     * A null list empties the adapter and skips the progress row even while loading. Any offline
     * row is cleared along with everything else.
     */
    fun displayItems(viewProps: List<ViewProps>?) {
        val previousItemCount = itemCount
        items.clear()
        if (viewProps != null) {
            items.addAll(viewProps)
            if (isLoading) {
                items.add(progressBarContent)
            }
        }
        // The whole new list goes out as the payload for every position kept from the old list; the
        // payload overload treats this non-Int payload as a full rebind.
        notifyItemRangeChanged(0, minOf(itemCount, previousItemCount), viewProps)
        // Example: with 5 old rows and 3 new ones, positions 0 to 2 are changed and 3 to 4
        // removed. With 5 old and 7 new, positions 0 to 4 are changed and 5 to 6 inserted.
        if (itemCount < previousItemCount) {
            notifyItemRangeRemoved(itemCount, previousItemCount - itemCount)
        } else if (itemCount > previousItemCount) {
            notifyItemRangeInserted(previousItemCount, itemCount - previousItemCount)
        }
    }

    /**
     * Unlike getStripeIndex, this compares itemId for exact equality, and it returns -1 when there
     * is no match.
     */
    fun indexOfFirst(type: DiscoverType) = items.indexOfFirst { it.itemId == type.intValue.toString() }

    /**
     * The offline row is appended after the current items. It is notified with notifyItemInserted
     * on the new last position.
     */
    fun addOfflineEmptyState() {
        // The row goes after whatever is currently in items, including a progress row if one is
        // showing.
        items.add(offlineContent)
        notifyItemInserted(itemCount - 1)
    }

    /**
     * Every position whose itemId equals the given one is notified. Only an ad replaces the stored
     * entry; for stripes the entry in items is left as it is, and only the payload carries new
     * data. A null id means no payload is added, so that row gets a full bind.
     */
    fun notifyViewPropsChanged(viewProps: ViewProps, id: Int?) {
        updateDisplayIndexes()
        val indices = items.indices.filter { items[it].itemId == viewProps.itemId }
        indices.forEach {
            when (viewProps) {
                is StripeViewProps -> {
                    when (val stripeItem = viewProps.stripeContent) {
                        is SearchStripeContent -> notifyItemChanged(it, stripeItem.listings)
                        is RecentSearchesStripeContent -> notifyItemChanged(it, id)
                        is StoreStripeContent -> notifyItemChanged(it, id)
                        is PromotionStripeContent, is DidYouKnowStripeContent, is JobProfileActionsStripeContent -> notifyItemChanged(
                            it
                        )
                        else -> logger.log(Log.ERROR, TAG, "Unsupported stripe type: %s", stripeItem.intValue)
                    }
                }
                is DiscoverAdViewProps -> {
                    // Storing the new ad first is what lets the full bind that follows show it.
                    items[it] = viewProps
                    notifyItemChanged(it)
                }
                else -> logger.log(Log.ERROR, TAG, "Unsupported ViewProps: %s", viewProps)
            }
        }
    }

    /**
     * RecyclerView can merge several payloads for one position, so payloads may hold more than one
     * value. Only a RecentSearchesStripeViewHolder that receives payloads gets special handling
     * here.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>
    ) {
        if (holder is RecentSearchesStripeViewHolder && payloads.isNotEmpty()) {
            // Integer payloads are result counts handed to the holder; anything else rebinds the stripe
            if (payloads.contains(-1) || payloads.any { it !is Int }) {
                onBindViewHolder(holder, position)
                return
            }
            val stripe = holder.currentContent
            val stripeItems = stripe?.recentSearches
            // Example: payloads [3] for a stripe holding two recent searches call
            // notifySearchResultsAvailable(3). The same payload for a stripe with exactly one
            // search causes a full rebind instead.
            if (stripe == null || stripeItems == null || stripeItems.size != 1) {
                payloads.map { it as Int }.forEach { holder.notifySearchResultsAvailable(it) }
                return
            }
            onBindViewHolder(holder, position)
            return
        }
        // Every other holder ignores payloads and always gets a full bind.
        logger.log(Log.VERBOSE, TAG, "onBindViewHolder %d", position)
        onBindViewHolder(holder, position)
    }

    /**
     * Only the false case changes the list: it removes an existing progress row and notifies
     * removal at that row's position. Passing true waits for the next displayItems call.
     */
    fun setLoading(value: Boolean) {
        isLoading = value
        val position = items.indexOf(progressBarContent)
        if (!value && position > -1) {
            items.remove(progressBarContent)
            notifyItemRemoved(position)
        }
    }

    /**
     * Only StripeViewProps with non-null content are counted; ads, progress and offline rows take
     * no index. Example: [Search with 4 listings, RecentSearches with 0 items, Store, Search with
     * 0 listings] get 0, -1, 1, -1.
     */
    private fun updateDisplayIndexes() {
        val stripeContents = items.filterIsInstance<StripeViewProps>().filter { it.stripeContent != null }
            .map { it.stripeContent as StripeContent }
        var index = 0

        stripeContents.toList().forEach {
            // Skip empty recent searches and search stripe content with zero listings
            val searchListings = (it as? SearchStripeContent)?.listings
            // A search stripe whose listings are null still counts as visible; only an empty,
            // non-null list is skipped.
            if ((it is RecentSearchesStripeContent && it.itemCount == 0) || (it is SearchStripeContent && searchListings != null
                    && searchListings.isEmpty())
            ) {
                it.displayIndex = -1
                return@forEach
            }
            it.displayIndex = index
            index++
        }
    }

    companion object {
        private const val TAG = "DiscoverAdapter"
    }
}
