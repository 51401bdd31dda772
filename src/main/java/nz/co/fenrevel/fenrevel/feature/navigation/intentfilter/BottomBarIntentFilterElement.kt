/*
 * Turns incoming notifications and deep links into launches of BottomNavigationActivity, usually
 * carrying a back stack of screen builders. Most handlers wrap one or more StackElementBuilder
 * instances and pass them to startNavigationStack. That method writes the builders, plus an
 * optional selected tab index, into a fresh navigation intent. Each navigation intent carries the
 * action of the activity's current intent. Search entry points that need category data first run a
 * category refresh or lookup in a coroutine on the activity's lifecycleScope, then navigate. The
 * sell entry points skip the stack and hand off to SellItemNavigationManager instead.
 */
package nz.co.fenrevel.fenrevel.feature.navigation.intentfilter

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.TaskStackBuilder
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.common.extension.extractQueryParametersAsSnakeCase
import nz.co.fenrevel.feature.search.deeplink.SearchDeeplinkParser
import nz.co.fenrevel.instrumentation.api.events.InstrumentationEvent
import nz.co.fenrevel.motorshome.presentation.Screens
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.filters.hardcodedfilters.SoldSearchParameters
import nz.co.fenrevel.search.api.deeplink.ScreenAnchor
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.extension.createWebIntent
import nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity
import nz.co.fenrevel.fenrevel.feature.navigation.deeplinking.ExchangeStackElementBuilder
import nz.co.fenrevel.fenrevel.feature.navigation.deeplinking.FavouritesStackElementBuilder
import nz.co.fenrevel.fenrevel.feature.navigation.deeplinking.FixedPriceOfferRecipientSummaryStackElementBuilder
import nz.co.fenrevel.fenrevel.feature.navigation.deeplinking.JobsHomeStackElementBuilder
import nz.co.fenrevel.fenrevel.feature.navigation.deeplinking.JobsProfileStackElementBuilder
import nz.co.fenrevel.fenrevel.feature.navigation.deeplinking.KoruListingStackElementBuilder
import nz.co.fenrevel.fenrevel.feature.navigation.deeplinking.KoruSearchStackElementBuilder
import nz.co.fenrevel.fenrevel.feature.navigation.deeplinking.ListingStackElementBuilder
import nz.co.fenrevel.fenrevel.feature.navigation.deeplinking.MotorsHomeStackElementBuilder
import nz.co.fenrevel.fenrevel.feature.navigation.deeplinking.MyHomesElementBuilder
import nz.co.fenrevel.fenrevel.feature.navigation.deeplinking.OneDollarSearchStackElementBuilder
import nz.co.fenrevel.fenrevel.feature.navigation.deeplinking.PropertyHomePageElementBuilder
import nz.co.fenrevel.fenrevel.feature.navigation.deeplinking.PropertyInsightsElementBuilder
import nz.co.fenrevel.fenrevel.feature.navigation.deeplinking.PropertyInsightsSearchElementBuilder
import nz.co.fenrevel.fenrevel.feature.navigation.deeplinking.RecommendedSearchStackElementBuilder
import nz.co.fenrevel.fenrevel.feature.navigation.deeplinking.SalaryGuideElementBuilder
import nz.co.fenrevel.fenrevel.feature.navigation.deeplinking.SearchStackElementBuilder
import nz.co.fenrevel.fenrevel.feature.navigation.deeplinking.ShoppingCartElementBuilder
import nz.co.fenrevel.fenrevel.feature.navigation.deeplinking.StackElementBuilder
import nz.co.fenrevel.fenrevel.feature.navigation.deeplinking.StoreDirectoryStackElementBuilder
import nz.co.fenrevel.fenrevel.feature.navigation.deeplinking.StoreStackElementBuilder
import nz.co.fenrevel.fenrevel.feature.navigation.deeplinking.WatchlistCollectionsStackElementBuilder
import nz.co.fenrevel.fenrevel.feature.navigation.deeplinking.writeToIntent
import nz.co.fenrevel.fenrevel.gcm.PushNotificationPayload
import nz.co.fenrevel.fenrevel.manager.SellItemNavigationManager

/**
 * Intent filter element that launches the app in bottom navigation.
 */
class BottomBarIntentFilterElement(
    activity: AppCompatActivity,
    private val sellItemNavigationManager: SellItemNavigationManager,
    private val categoryManager: CategoryManager,
) : BaseIntentFilterElement(activity) {

    /**
     * Builds the back stack for a tapped push notification from the intent's action and its
     * PushNotificationPayload. If any required value is missing, it falls back to a plain launch
     * of the navigation activity. Only exceptions raised inside the try block are handled this
     * way.
     */
    override fun handleNotification() {
        try {
            // A null action makes requireNotNull throw IllegalArgumentException, which the catch
            // below turns into startNavigation().
            val action = requireNotNull(activity.intent.action)
            val pushNotificationPayload = PushNotificationPayload.fromIntent(activity.intent)
            // Null extras throw IllegalStateException here, so the tap is never tracked and the
            // notification is never removed for such an intent.
            checkNotNull(activity.intent.extras) { "Intent extras should not be null" }
            val mutableList = mutableListOf<StackElementBuilder<*>>()
            val listingId = pushNotificationPayload.listingId
            // Tracking and removal run before the branch below. A later checkNotNull failure
            // therefore still records the tap and clears the notification before the fallback
            // launch.
            analytics.get().track(Event.PushNotification.Tap(pushNotificationPayload.typeStr, pushNotificationPayload.listingId, action))
            pushNotificationManager.get().removeNotification(activity, pushNotificationPayload)

            // Branch order matters: the three offer actions are matched before the listingId null
            // check, so they win even when the payload has no listing id. A null result leaves the
            // tab choice to whatever writeToIntent does with null.
            val selectedTab: Int? = when {
                action == "nz.co.fenrevel.fenrevel.VIEW_OFFER" -> {
                    mutableList.add(
                        FixedPriceOfferRecipientSummaryStackElementBuilder(
                            pushNotificationPayload.listingId
                        )
                    )
                    null
                }
                // The buyer offer stacks two builders, listing first and exchange second. A null
                // listingId makes checkNotNull throw, which ends in the catch-all fallback.
                action == "make_an_offer_buyer_view_offer" -> {
                    mutableList.add(
                        ListingStackElementBuilder(
                            checkNotNull(pushNotificationPayload.listingId),
                            pushNotificationPayload.purchaseId,
                            action = action
                        )
                    )
                    mutableList.add(
                        ExchangeStackElementBuilder(
                            checkNotNull(pushNotificationPayload.listingId),
                            pushNotificationPayload.title.toString()
                        )
                    )
                    null
                }
                // The seller variant also requires buyerId. Without it, checkNotNull throws and
                // the app opens with no stack.
                action == "make_an_offer_seller_view_offer" -> {
                    mutableList.add(ListingStackElementBuilder(
                        checkNotNull(pushNotificationPayload.listingId),
                        pushNotificationPayload.purchaseId,
                        action = action
                    ))
                    mutableList.add(
                        ExchangeStackElementBuilder(
                            checkNotNull(pushNotificationPayload.listingId),
                            pushNotificationPayload.title.toString(),
                            checkNotNull(pushNotificationPayload.buyerId)
                        )
                    )
                    null
                }
                // With no listing id, or the OPEN_APP action, the stack stays empty and tab index
                // 1 is requested. For example, an unknown action with listingId == null yields an
                // empty array with selectedTab = 1.
                listingId == null || action == "nz.co.fenrevel.fenrevel.OPEN_APP" -> 1
                else -> {
                    // Reaching this branch means listingId is non-null, because the previous
                    // condition caught null. Every other action with a listing id opens that
                    // listing and forwards the action to the builder.
                    mutableList.add(
                        ListingStackElementBuilder(
                            listingId,
                            pushNotificationPayload.purchaseId,
                            action = action
                        )
                    )
                    null
                }
            }

            // The list is spread into the vararg. An empty list still starts the activity,
            // carrying only the tab choice.
            startNavigationStack(*mutableList.toTypedArray(), selectedTab = selectedTab)
        } catch (e: Exception) {
            // catch all exceptions and just open the app
            logger.logException(Log.WARN, "BottomBarIntentFilterElement", e)
            // Any failure in parsing, tracking or building ends here, so a notification tap always
            // starts the navigation activity at least once.
            startNavigation()
        }
    }

    /**
     * A new intent is built on each call. It copies the current intent's action, so a null action
     * stays null.
     */
    private fun getNavigationIntent() = Intent(activity, BottomNavigationActivity::class.java)
        .setAction(activity.intent.action)

    override fun startNavigation() {
        activity.startActivity(getNavigationIntent())
    }

    /**
     * Central launch path for most handlers. Builder order is kept when writeToIntent stores the
     * stack alongside selectedTab.
     */
    private fun startNavigationStack(
        vararg stack: StackElementBuilder<*>,
        selectedTab: Int? = null
    ) {
        val intent = getNavigationIntent()
        activity.startActivity(stack.toList().writeToIntent(intent, selectedTab))
    }

    override fun openDiscover() {
        logger.log(Log.INFO, "BottomBarIntentFilterElement", "open discover screen")
        // Sends an empty stack with tab index 0. It also sets the clear_navigation_stack extra on
        // the intent that writeToIntent returns.
        activity.startActivity(emptyList<StackElementBuilder<*>>().writeToIntent(getNavigationIntent(), 0).apply {
            putExtra("clear_navigation_stack", true)
        })
    }

    /**
     * Runs on Dispatchers.IO. The activity is started only after refreshCategories returns, so a
     * slow refresh delays the navigation.
     */
    override fun startSearch(parameterMap: HashMap<String, String>, showCategoryDialog: Boolean) {
        logger.log(Log.INFO, "BottomBarIntentFilterElement", "start search: parameterMap=%s", parameterMap)
        // On a first start the category table is still empty: the search waits for the category
        // tree, which its category and ads look up.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            categoryManager.refreshCategories(null, false)
            startNavigationStack(
                SearchStackElementBuilder(parameterMap, showCategoryDialog = showCategoryDialog)
            )
        }
    }

    override fun startSearch(
        parsedDeeplinkParseResult: SearchDeeplinkParser.SearchDeeplinkParseResult,
        screenAnchor: ScreenAnchor?,
    ) {
        // A null parameter map becomes an empty one. The positional false and null fill the second
        // and third constructor parameters. POI refinement is requested only when the anchor is
        // exactly POI_REFINEMENT, and a null anchor counts as false.
        startNavigationStack(
            SearchStackElementBuilder(
                parsedDeeplinkParseResult.parameters ?: hashMapOf(),
                false,
                null,
                parsedDeeplinkParseResult.categoryMcat,
                screenAnchor == ScreenAnchor.POI_REFINEMENT
            )
        )
    }

    override fun startSearch(
        data: String,
        categoryId: Int,
        parameterMap: HashMap<String, String>,
        screenAnchor: ScreenAnchor?,
    ) {
        // Query parameters from data are merged into the caller's map, mutating it. On a key clash
        // the URI value wins, because putAll overwrites existing entries.
        val uri = Uri.parse(data)
        parameterMap.putAll(uri.extractQueryParametersAsSnakeCase())

        activity.lifecycleScope.launch(Dispatchers.IO) {
            // A failed category lookup is swallowed and becomes null. The search then starts with
            // no category instead of not starting at all.
            val promotedCategory = try {
                categoryManager.getCategoryByIdSuspending(categoryId)
            } catch (e: Exception) {
                null
            }
            startNavigationStack(
                SearchStackElementBuilder(
                    parameters = parameterMap,
                    showCategoryDialog = false,
                    category = promotedCategory,
                    openPOIRefinement = screenAnchor == ScreenAnchor.POI_REFINEMENT
                )
            )
        }
    }

    /**
     * Searches using the category found for [canonicalPath].
     *
     * In practice; we do an url segmentation by '/', and just remove the last segment whenever we do not find a category.
     * This provides automatic support for sub-category paths, e.g. * /for-sale/appliances/stove/brand/other/model/other *.
     */
    override fun startStepUpUrlSearch(
        fullUrl: String,
        canonicalPath: String,
        parameterMap: HashMap<String, String>,
    ) {
        // Same merge as above: fullUrl query parameters overwrite matching keys in the caller's
        // map.
        val uri = Uri.parse(fullUrl)
        parameterMap.putAll(uri.extractQueryParametersAsSnakeCase())

        activity.lifecycleScope.launch(Dispatchers.IO) {
            var path = canonicalPath

            // Handle lenient sub url's by purging path segments at the end in order to find a category.
            var promotedCategory = categoryManager.getCategoryByRawPathSuspending(path)
            // Trims one trailing segment per pass. For example, "a/b/c" with no match tries "a/b",
            // then "a". The loop stops when a category is found, when the path is empty, or when
            // it no longer contains '/'.
            while (promotedCategory == null && path.isNotEmpty() && path.contains('/')) {
                path = path.substringBeforeLast('/')
                promotedCategory = categoryManager.getCategoryByRawPathSuspending(path)
            }

            // If no prefix matched, promotedCategory is null and the search still starts without a
            // category.
            startNavigationStack(SearchStackElementBuilder(parameterMap, showCategoryDialog = false, category = promotedCategory))
        }
    }

    /**
     * Delegates to the map overload, so this path also waits for the category refresh on the IO
     * dispatcher.
     */
    override fun startSearch(data: String, showCategoryDialog: Boolean) {
        logger.log(Log.INFO, "BottomBarIntentFilterElement", "start search: %s", data)
        startSearch(Uri.parse(data).extractQueryParametersAsSnakeCase(), showCategoryDialog)
    }

    /**
     * Unlike startSearch(data, ...), this navigates immediately, with no category refresh
     * beforehand.
     */
    override fun startOneDollarSearch(data: String, showCategoryDialog: Boolean) {
        logger.log(Log.INFO, "BottomBarIntentFilterElement", "start 1$ search: %s", data)
        val searchParams = Uri.parse(data).extractQueryParametersAsSnakeCase()
        startNavigationStack(
            OneDollarSearchStackElementBuilder(parameters = searchParams, showCategoryDialog = showCategoryDialog)
        )
    }

    override fun showRecommendedForYouSearch(showCategoryDialog: Boolean) {
        logger.log(Log.INFO, "BottomBarIntentFilterElement", "start recommendation search: %s")
        startNavigationStack(
            RecommendedSearchStackElementBuilder(showCategoryDialog)
        )
    }

    /**
     * Only listingId and screenAnchor reach the builder.
     */
    override fun openListing(listingId: String, screenAnchor: String?, searchQueryId: String?) {
        logger.log(Log.INFO, "BottomBarIntentFilterElement", "open listing: %s", listingId)
        startNavigationStack(
            ListingStackElementBuilder(listingId = listingId, screenAnchor = screenAnchor)
        )
    }

    override fun openKoruListing(listingId: String) {
        logger.log(Log.INFO, "BottomBarIntentFilterElement", "open Koru listing: %s", listingId)
        startNavigationStack(
            KoruListingStackElementBuilder(listingId = listingId)
        )
    }

    override fun openKoruSearch(searchUri: String) {
        logger.log(Log.INFO, "BottomBarIntentFilterElement", "open Koru search: %s", searchUri)
        startNavigationStack(
            KoruSearchStackElementBuilder(searchUri)
        )
    }

    override fun openStore(data: String) {
        logger.log(Log.INFO, "BottomBarIntentFilterElement", "open store: %s", data)
        startNavigationStack(
            StoreStackElementBuilder(data)
        )
    }

    private fun getPropertyHome(): PropertyHomePageElementBuilder {
        return PropertyHomePageElementBuilder()
    }
    /**
     * Opens a stack holding a single property home builder created by getPropertyHome().
     */
    override fun openPropertyHome() {
        startNavigationStack(getPropertyHome())
    }
    override fun openMyHomes() {
        startNavigationStack(MyHomesElementBuilder())
    }

    /**
     * The id and trackProperty flag are passed unchanged to the insights builder.
     */
    override fun openPropertyInsights(id: String, trackProperty: Boolean) {
        startNavigationStack(
            PropertyInsightsElementBuilder(id = id, trackProperty = trackProperty)
        )
    }

    /**
     * The address list and sold-search parameters go to the builder as given, with no validation
     * here.
     */
    override fun openPropertyInsightsSearch(
        initialAddress: List<String>,
        initialParameters: SoldSearchParameters,
    ) {
        startNavigationStack(
            PropertyInsightsSearchElementBuilder(
                initialAddress = initialAddress,
                initialParameters = initialParameters
            )
        )
    }

    override fun openStoreDirectory() {
        logger.log(Log.INFO, "BottomBarIntentFilterElement", "open store directory")
        startNavigationStack(StoreDirectoryStackElementBuilder())
    }

    override fun openJobsProfile() {
        logger.log(Log.INFO, "BottomBarIntentFilterElement", "Start Jobs profile from deep link")
        startNavigationStack(
            JobsProfileStackElementBuilder()
        )
    }

    /**
     * Only category and subCategory reach the builder. Either may be null.
     */
    override fun openJobsSalaryGuide(category: String?, subCategory: String?, fallbackUrl: String) {
        startNavigationStack(
            SalaryGuideElementBuilder(category = category, subCategory = subCategory)
        )
    }

    override fun openJobsHome() {
        logger.log(Log.INFO, "BottomBarIntentFilterElement", "Start Jobs home from deep link")
        startNavigationStack(JobsHomeStackElementBuilder())
    }

    override fun openMotorsHome() {
        logger.log(Log.INFO, "BottomBarIntentFilterElement", "Start motors home from deep link")
        startNavigationStack(MotorsHomeStackElementBuilder())
    }

    /**
     * Same motors home entry, with a flag asking it to start car selling automatically.
     */
    override fun openMotorsHomeCarSell() {
        startNavigationStack(
            MotorsHomeStackElementBuilder(autoLaunchCarSell = true)
        )
    }

    /**
     * Same motors home entry, with a flag asking it to open the sell category picker.
     */
    override fun openMotorsHomeSellCategoryPicker() {
        startNavigationStack(
            MotorsHomeStackElementBuilder(autoOpenSellCategoryPicker = true)
        )
    }

    /**
     * Targets the ValueMyCar screen through the motors home builder.
     */
    override fun openMotorsValueMyCar() {
        startNavigationStack(
            MotorsHomeStackElementBuilder(screen = Screens.ValueMyCar)
        )
    }

    /**
     * The tab index is handed to the favourites builder rather than used as the bottom-bar
     * selectedTab.
     */
    override fun openFavourites(tabIndex: Int) {
        startNavigationStack(FavouritesStackElementBuilder(tabIndex))
    }

    /**
     * The watchlist builder gets the invite token, and tab index 2 is requested explicitly.
     */
    override fun openCollectionInvite(token: String) {
        logger.log(Log.INFO, "BottomBarIntentFilterElement", "Start collection invite from deep link")
        startNavigationStack(
            WatchlistCollectionsStackElementBuilder(token),
            selectedTab = 2
        )
    }

    /**
     * The safe call skips both steps if the manager is null. Channel tracking and sync run only on
     * API levels O and O_MR1 (26 and 27). Retrieving and parsing push channels runs on every
     * level.
     */
    override fun syncNotificationSettings() {
        pushNotificationManager.get()?.let { manager ->
            if (Build.VERSION.SDK_INT in listOf(Build.VERSION_CODES.O, Build.VERSION_CODES.O_MR1)) {
                manager.trackAndSyncChannels()
            }
            manager.retrieveLatestPushChannelsAndParseThem()
        }
    }

    /**
     * Records a list-an-item entry with source "url_route", then launches the sell flow directly
     * instead of through a navigation stack.
     */
    override fun startSell() {
        logger.log(Log.INFO, "BottomBarIntentFilterElement", "Start sell from deep link")
        analytics.get().track(Event.Sell.ListAnItemEntry("url_route"))
        sellItemNavigationManager.launchNewItemSell(activity, false)
    }

    /**
     * Same tracking as startSell, but it launches the new-car flow.
     */
    override fun startCarSell() {
        analytics.get().track(Event.Sell.ListAnItemEntry("url_route"))
        sellItemNavigationManager.launchNewCar(activity)
    }

    override fun openShoppingCart() {
        logger.log(Log.INFO, "BottomBarIntentFilterElement", "open shopping cart")
        startNavigationStack(
            ShoppingCartElementBuilder()
        )
    }

    /**
     * The navigation activity is placed below the web intent, so leaving the web view returns into
     * the app instead of exiting.
     */
    override fun onUnhandledUrl(url: String) {
        val intent = TaskStackBuilder.create(activity)
            .addNextIntent(getNavigationIntent())
            .addNextIntent(createWebIntent(activity, url))

        // Both intents are started together as one task stack.
        intent.startActivities()
    }

    override fun recordInstrumentationEvent(event: InstrumentationEvent) {
        instrumentationProvider.get().track(event)
    }

    /**
     * The positional true is the builder's single constructor argument. It distinguishes this
     * route from the plain jobs home in openJobsHome.
     */
    override fun openJobsSeeAllRecommendations() {
        startNavigationStack(JobsHomeStackElementBuilder(true))
    }
}
