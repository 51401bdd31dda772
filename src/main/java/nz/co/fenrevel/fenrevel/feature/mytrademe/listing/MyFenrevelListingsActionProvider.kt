/*
 * Connects the My Fenrevel listings screen to app-side navigation, analytics and the search refine
 * dialog. Listing taps go through openListing, openTradeItem or openSoldListing, and each ends in
 * either openKoruListingDetails or openLegacyListingFragment. Both of those pack extras into an
 * Intent that is never started, take its extras bundle as the fragment's arguments, and push the
 * fragment through the host activity. Most routes hard-cast the activity to
 * FragmentNavigationInterface, so the host must implement it or the cast throws. openRefineDialog
 * wraps the current ListingsType and FilterType in a SearchInfoMyFenrevelListings and converts
 * dialog callbacks back into FilterType and CardViewMode.
 */
package nz.co.fenrevel.fenrevel.feature.mytrademe.listing

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.feature.search.ui.dialog.SearchFilterDialogs
import nz.co.fenrevel.feature.search.ui.dialog.refine.RefineDialog
import nz.co.fenrevel.fenrevel.activity.dialog.filter.LayoutSwitchListener
import nz.co.fenrevel.feature.sell.api.navigation.SellGeneralItemNavigationManager
import nz.co.fenrevel.koru.configuration.DatasourceType
import nz.co.fenrevel.koru.listingdetails.view.ListingFragmentArgumentsBuilder
import nz.co.fenrevel.koru.listingdetails.view.ListingFragment as KoruListingFragment
import nz.co.fenrevel.koru.mytrademe.presentation.CardViewMode
import nz.co.fenrevel.koru.mytrademe.presentation.FilterType
import nz.co.fenrevel.koru.mytrademe.presentation.ListingsType
import nz.co.fenrevel.koru.mytrademe.view.ExternalActionProvider
import nz.co.fenrevel.koru.mytrademe.view.MyFenrevelListingsFragment
import nz.co.fenrevel.koru.sdui.sell.KoruSDUISellActivity
import nz.co.fenrevel.navigation.FragmentNavigationInterface
import nz.co.fenrevel.search.api.model.APIResponseState
import nz.co.fenrevel.search.api.provider.APIResponseStateProvider
import nz.co.fenrevel.search.api.ui.FilterDialogListener
import nz.co.fenrevel.search.info.analytics.Screen
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.search.info.api.SearchInfoProvider
import nz.co.fenrevel.searchutil.api.model.LayoutType
import nz.co.fenrevel.sellerhub.ui.SellerHubFragment
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.activity.SimpleFragmentActivity
import nz.co.fenrevel.fenrevel.analytics.Event.Sell.ListAnItemEntry
import nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.MarketplaceSellActivity
import nz.co.fenrevel.fenrevel.fragment.fixedpriceoffer.FixedPriceOfferRecipientSummaryFragment
import nz.co.fenrevel.fenrevel.fragment.listings.ListingFragment
import nz.co.fenrevel.wrapper.model.response.SearchResponse

/**
 * Holds only injected collaborators and keeps no mutable state, so every call depends only on its
 * arguments.
 */
@Instrumented
class MyFenrevelListingsActionProvider(
    private val sellItemNavigationManager: SellGeneralItemNavigationManager,
    private val analytics: Analytics,
    private val sessionManager: SessionManager,
) : ExternalActionProvider {

    override fun viewOpenMyFenrevelListings(listingsType: ListingsType) {
        // Used as an expression over the enum with no else branch, so adding a ListingsType entry
        // will not compile until it gets a screen here.
        val screen = when (listingsType) {
            ListingsType.LIVE -> Screen.ScreenView.MyFenreVelSelling
            ListingsType.WON -> Screen.ScreenView.MyFenreVelWon
            ListingsType.SOLD -> Screen.ScreenView.MyFenreVelSold
            ListingsType.UNSOLD -> Screen.ScreenView.MyFenreVelUnsold
            ListingsType.FIXED_PRICE_OFFER -> Screen.ScreenView.MyFenreVelOffers
            ListingsType.LOST -> Screen.ScreenView.MyFenreVelLost
            ListingsType.DRAFT -> Screen.ScreenView.MyFenreVelDrafts
        }

        analytics.track(screen)
    }

    /**
     * The checks run in order: a KORU datasource wins whatever the listingsType is, LIVE opens
     * with no summary type, FIXED_PRICE_OFFER opens the offer summary, and everything else gets a
     * summary code (LOST gives -100, SOLD gives -106).
     */
    override fun openListing(
        activity: Activity,
        listingId: String,
        datasourceType: DatasourceType,
        listingsType: ListingsType
    ) {
        if (datasourceType == DatasourceType.KORU) {
            openKoruListingDetails(activity, listingId)
            return
        }
        if (listingsType == ListingsType.LIVE) {
            openLegacyListingFragment(activity, listingId)
            return
        }
        if (listingsType == ListingsType.FIXED_PRICE_OFFER) {
            val fragment = FixedPriceOfferRecipientSummaryFragment()
            // The Intent only serves as a builder for the extras bundle; the attached fragment is
            // pushed directly with false as the second argument, where the listing routes pass
            // true.
            fragment.arguments = Intent(activity, SimpleFragmentActivity::class.java)
                .putExtra(
                    "fragment_class_to_attach",
                    FixedPriceOfferRecipientSummaryFragment::class.java
                )
                .putExtra("id", listingId)
                .extras
            (activity as FragmentNavigationInterface).pushFragment(fragment, false)
            return
        }
        openLegacyListingFragment(activity, listingId, getSummaryType(listingsType))
    }

    override fun openSellerHub(
        activity: Activity,
        listingId: String
    ) {
        // Uses a safe cast here, so an activity that does not implement the interface opens
        // nothing rather than throwing as the other routes do.
        val fragmentNav = activity as? FragmentNavigationInterface
        fragmentNav?.let { SellerHubFragment.open(it, listingId) }
    }

    override fun openSoldListing(
        activity: Activity,
        listingId: String
    ) {
        // The same id is sent as both "id" and "sold_listing_id", and no summaryType extra is
        // added.
        openLegacyListingFragment(activity, listingId, soldListingId = listingId)
    }

    override fun openTradeItem(
        activity: Activity,
        listingId: String,
        datasourceType: DatasourceType,
        tradeId: String,
        listingsType: ListingsType
    ) {
        // The KORU branch ignores tradeId and listingsType; only the legacy branch forwards them.
        when (datasourceType) {
            DatasourceType.KORU -> {
                openKoruListingDetails(activity, listingId)
            }
            else -> {
                // Legacy summary type codes understood by the listing screen
                val summaryType = when (listingsType) {
                    // For example, WON opens with -101 and purchaseId set to tradeId, while SOLD
                    // or any other type opens with -105.
                    ListingsType.WON -> -101
                    else -> -105
                }
                openLegacyListingFragment(
                    activity,
                    listingId,
                    purchaseId = tradeId,
                    summaryType = summaryType
                )
            }
        }
    }

    override fun listAnItem(activity: Activity) {
        // Analytics is recorded before the sell flow starts, tagging the entry as "my_trade_me".
        analytics.track(ListAnItemEntry("my_trade_me"))
        sellItemNavigationManager.launchNewItemSell(activity, true)
    }

    override fun viewListingsFragment(activity: Activity, bundle: Bundle?) {
        val intent = Intent(
            activity,
            SimpleFragmentActivity::class.java
        ).putExtra(
            "fragment_class_to_attach",
            MyFenrevelListingsFragment::class.java
        )
        // putExtras copies every key from the caller's bundle, so a "fragment_class_to_attach" key
        // in it would overwrite the class set above.
        bundle?.let { args ->
            intent.putExtras(args)
        }
        BottomNavigationActivity.startFragment(activity, intent, sessionManager)
    }

    override fun openRefineDialog(
        activity: FragmentActivity,
        resources: Resources,
        datasourceType: DatasourceType,
        listingsType: ListingsType,
        currentFilter: FilterType,
        filter: (FilterType) -> Unit,
        onDialogDismiss: () -> Unit,
        cardViewMode: CardViewMode,
        changeViewMode: (CardViewMode) -> Unit
    ) {
        // The SearchInfo is built once when the dialog opens; the provider returns that same
        // object on every read, so later filter changes are not reflected in it.
        val searchInfo = createSearchInfo(listingsType, currentFilter)
        val searchInfoProvider = object : SearchInfoProvider {
            override val currentSearchInfo
                get() = searchInfo
        }
        // Reports DATA_RECEIVED on every call without making any request, so the dialog treats its
        // data as already loaded.
        val responseProvider = object : APIResponseStateProvider {
            override fun getApiResponseState(): APIResponseState = APIResponseState.DATA_RECEIVED
        }

        val listener = object : FilterDialogListener {
            override fun onDismiss() {
                onDialogDismiss()
            }

            // Only the "Filter" parameter declared in SearchInfoMyFenrevelListings is acted on;
            // null values, other names and values that findFilter cannot match are dropped.
            override fun onFilterItemClicked(paramName: String?, paramValue: String?) {
                if (paramValue == null) return
                if (paramName == "Filter") {
                    val filterType = FilterType.findFilter(paramValue)
                    if (filterType != null) {
                        filter(filterType)
                    }
                }
            }
        }
        val refineDialog =
            RefineDialog.newInstance(responseProvider, listener, searchInfoProvider, true)
        // Sets the dialog's starting layout: LIST maps to LayoutType.LIST, and any other mode maps
        // to GALLERY.
        val layoutType = when (cardViewMode) {
            CardViewMode.LIST -> LayoutType.LIST
            else -> LayoutType.GALLERY
        }
        refineDialog.addLayoutChangeListener(object : LayoutSwitchListener {
            // Reverses the mapping when the user switches layout: LIST gives CardViewMode.LIST,
            // and anything else gives GALLERY.
            override fun switchLayout(useGalleryLayout: LayoutType) = changeViewMode(
                if (useGalleryLayout == LayoutType.LIST) CardViewMode.LIST else CardViewMode.GALLERY
            )
        }, layoutType)

        val fragmentManager = activity.supportFragmentManager

        // The same provider and listener instances go to both newInstance and showDialog, so both
        // paths see one filter state and one set of callbacks.
        SearchFilterDialogs.showDialog(
            refineDialog,
            fragmentManager,
            activity,
            null,
            responseProvider,
            listener,
            searchInfoProvider
        )
    }

    override fun createResumeDraftIntent(
        activity: Activity,
        draftId: String,
        isKoru: Boolean
    ): Intent {
        // The two sell screens read the draft under different keys, "latest_draft_id" and
        // "draft_id", so the key must match the target activity.
        return if (isKoru) {
            Intent(activity, KoruSDUISellActivity::class.java)
                .putExtra("latest_draft_id", draftId)
        } else {
            Intent(activity, MarketplaceSellActivity::class.java)
                .putExtra("draft_id", draftId)
        }
    }

    /**
     * Takes the list of offered filters and the default from the ListingsType itself; only the
     * selected filter comes from the caller.
     */
    private fun createSearchInfo(
        listingsType: ListingsType,
        currentFilter: FilterType
    ): SearchInfo<SearchResponse> =
        SearchInfoMyFenrevelListings(
            listingsType.availableFilters,
            currentFilter,
            listingsType.defaultFilter
        )

    /**
     * Each optional extra is added only when it is non-null, so the fragment sees a missing key
     * rather than a null value.
     */
    private fun openLegacyListingFragment(
        activity: Activity,
        listingId: String,
        summaryType: Int? = null,
        purchaseId: String? = null,
        soldListingId: String? = null,
    ) {
        val fragment: Fragment = ListingFragment()

        // The activity class comes from ListingFragment.getActivityClass() and only labels the
        // Intent; only its extras are used.
        val intent = Intent(activity.baseContext, ListingFragment.getActivityClass())
            .putExtra("fragment_class_to_attach", ListingFragment::class.java)
            .putExtra("id", listingId)

        summaryType?.let {
            intent.putExtra("summaryType", it)
        }

        purchaseId?.let {
            intent.putExtra("purchaseId", it)
        }

        soldListingId?.let {
            intent.putExtra("sold_listing_id", it)
        }

        fragment.arguments = intent.extras

        (activity as FragmentNavigationInterface).pushFragment(fragment, true)
    }

    private fun openKoruListingDetails(activity: Activity, listingId: String) {
        // The builder's bundle is added first and the class extra after it, so the class entry
        // wins on a key clash.
        val bundle = ListingFragmentArgumentsBuilder(listingId).buildArguments()
        val fragment: Fragment = KoruListingFragment()
        fragment.arguments = Intent(
            activity.baseContext,
            SimpleFragmentActivity::class.java
        )
            .putExtras(bundle)
            .putExtra(
                "fragment_class_to_attach",
                KoruListingFragment::class.java
            )
            .extras

        (activity as FragmentNavigationInterface).pushFragment(fragment, true)
    }

    // Legacy summary type codes understood by the listing screen
    private fun getSummaryType(listingsType: ListingsType): Int {
        // LOST maps to -100, and every other type routed here maps to -106.
        return when (listingsType) {
            ListingsType.LOST -> {
                -100
            }
            else -> {
                -106
            }
        }
    }
}
