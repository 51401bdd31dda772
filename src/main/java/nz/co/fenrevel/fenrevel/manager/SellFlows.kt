/*
 * Builds and launches the sell, edit, relist and sell-similar screens for a listing, choosing
 * between a native marketplace sell activity, an SDUI sell activity and login-aware web flows.
 * General items go through getGeneralItemIntent, which picks the activity from the SellingMode,
 * remote-config flags and what the listing itself allows; callers then start the intent, mostly
 * for a result. Car, motorbike, motorboat and property listings instead get a route built from the
 * WebFlow's processPath and a mode-specific details suffix on a fixed site base, handed to
 * TMWebView with a titled toolbar. Property flows are picked by category code through
 * propertiesMap.
 */
package nz.co.fenrevel.fenrevel.manager

import android.app.Activity
import android.content.Intent

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import java.util.Locale

import nz.co.fenrevel.feature.categorytree.api.model.CategoryState
import nz.co.fenrevel.koru.sdui.sell.KoruSDUISellActivity
import nz.co.fenrevel.koru.sdui.sell.data.SellMode
import nz.co.fenrevel.koru.sdui.sell.model.CommonSellFlowFields
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.config.koruSubConfig
import nz.co.fenrevel.fenrevel.config.sellSubConfig
import nz.co.fenrevel.fenrevel.feature.sell.mp.domain.SellingMode
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.MarketplaceSellActivity
import nz.co.fenrevel.webview.api.TMWebView
import nz.co.fenrevel.webview.api.data.WebFlow
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.Listing

@Suppress("LocalVariableName")
class SellFlows(
    private val network: FenreVelWrapper,
    private val webView: TMWebView,
    private val appConfig: RemoteConfig,
) {
    /**
     * Exact-match lookup from property category codes, each kept with its trailing dash, to the
     * web flow for that property type; launchPropertyWebFlow does nothing for a code not listed
     * here.
     */
    private val propertiesMap = mapOf(
        "0350-5748-3399-339901-" to WebFlow.PROPERTY_RESIDENTIAL_FOR_SALE_APARTMENT,
        "0350-5748-3399-339902-" to WebFlow.PROPERTY_RESIDENTIAL_FOR_SALE_HOUSE,
        "0350-5748-3399-339906-" to WebFlow.PROPERTY_RESIDENTIAL_FOR_SALE_TOWNHOUSE,
        "0350-5748-3399-339907-" to WebFlow.PROPERTY_RESIDENTIAL_FOR_SALE_UNIT,
        "0350-5748-4233-423301-" to WebFlow.PROPERTY_RESIDENTIAL_FOR_RENT_APARTMENT,
        "0350-5748-4233-423303-" to WebFlow.PROPERTY_RESIDENTIAL_FOR_RENT_HOUSE,
        "0350-5748-4233-423304-" to WebFlow.PROPERTY_RESIDENTIAL_FOR_RENT_TOWNHOUSE,
        "0350-5748-4233-423305-" to WebFlow.PROPERTY_RESIDENTIAL_FOR_RENT_UNIT
    )

    /**
     * Returns, without starting it, the intent for a general-item flow, with SellingMode deciding
     * the activity and its arguments. Every mode except LIST needs a listing with an id on the
     * path it takes, and checkNotNull throws IllegalStateException when that id is missing.
     * isNewStart only reaches the LIST intent.
     */
    private fun getGeneralItemIntent(
        activity: Activity,
        listing: Listing?,
        @Suppress("DEPRECATION")
        sellingMode: SellingMode,
        showPaymentsChangedWarningBox: Boolean?,
        isNewStart: Boolean = false
    ): Intent {
        return when (sellingMode) {
            @Suppress("DEPRECATION")
            SellingMode.LIST -> MarketplaceSellActivity.startSellIntent(activity, showPaymentsChangedWarningBox, isNewStart)
            @Suppress("DEPRECATION")
            SellingMode.EDIT -> {
                val listingId = checkNotNull(listing?.listingId)
                // EDIT always passes false for the payments warning, whatever the caller asked
                // for.
                MarketplaceSellActivity.startSellIntent(activity, listingId, SellingMode.EDIT, false)
            }
            @Suppress("DEPRECATION")
            SellingMode.RELIST -> {
                // Either remote-config flag on its own is enough to allow relisting through the
                // SDUI activity.
                val relistUsingKoruWithEditsFlagEnabled = run {
                    appConfig.koruSubConfig().enableSDUIRelistWithEdit ||
                            appConfig.sellSubConfig().canRelistWithEditsUsingKoru
                }
                // Both the listing and the config must allow it; a null listing compares as not
                // true and falls to the marketplace branch, where checkNotNull then throws.
                if (listing?.canRelistWithEditsUsingKoruSDUI() == true &&
                    relistUsingKoruWithEditsFlagEnabled
                ) {
                    // listing is known to be non-null here because the safe call above returned
                    // true.
                    KoruSDUISellActivity.createIntent(
                        activity = activity,
                        sellMode = SellMode.Relist(listing.listingId),
                        resultCode = 0
                    )
                } else {
                    val listingId = checkNotNull(listing?.listingId)
                    MarketplaceSellActivity.startSellIntent(activity, listingId, SellingMode.RELIST, showPaymentsChangedWarningBox)
                }
            }
            @Suppress("DEPRECATION")
            SellingMode.SELL_SIMILAR -> {
                // SELL_SIMILAR is gated by the general SDUI sell-process flag plus the listing's
                // own check, not by the relist flags above.
                if (appConfig.koruSubConfig().enableSDUISellProcess &&
                    listing?.canSellSimilarUsingKoru() == true
                ) {
                    KoruSDUISellActivity.createIntent(
                        activity = activity,
                        sellMode = SellMode.SellSimilar(listing.listingId),
                        resultCode = 254
                    )
                } else {
                    val listingId = checkNotNull(listing?.listingId)
                    MarketplaceSellActivity.startSellIntent(activity, listingId, SellingMode.SELL_SIMILAR, showPaymentsChangedWarningBox)
                }
            }
        }
    }

    /**
     * Opens the marketplace sell activity preset to the given category, with no listing or selling
     * mode involved.
     */
    private fun getGeneralItemIntentFromMotors(
        activity: Activity,
        category: CategoryState
    ): Intent {
        return MarketplaceSellActivity.startSellIntent(activity, category)
    }

    /**
     * Starts a new-listing marketplace flow with the shared fields serialised into the intent
     * under the "CommonSellFlowFields" extra; the result comes back with request code 402.
     */
    fun startHHSellFlow(activity: Activity, data: CommonSellFlowFields, showPaymentsChangedWarningBox: Boolean?) {
        val intent = getGeneralItemIntent(activity, null,
            @Suppress("DEPRECATION")
            SellingMode.LIST,
            showPaymentsChangedWarningBox
        )
        intent.putExtra("CommonSellFlowFields", data.encodeToString())
        activity.startActivityForResult(intent, 402)
    }

    /**
     * A null data argument starts nothing.
     */
    fun startSDUISellFlow(activity: Activity, data: CommonSellFlowFields?) {
        data?.let {
            KoruSDUISellActivity.start(activity, data, 402)
        }
    }

    /**
     * Starts getGeneralItemIntent's intent for a result under the caller's requestCode, so the
     * caller's onActivityResult can tell flows apart.
     */
    fun launchGeneralItemFlow(
        activity: Activity,
        listing: Listing?,
        sellingMode: SellingMode,
        requestCode: Int,
        showPaymentsChangedWarningBox: Boolean?,
        isNewStart: Boolean = false
    ) {
        activity.startActivityForResult(
            getGeneralItemIntent(activity, listing, sellingMode, showPaymentsChangedWarningBox, isNewStart),
            requestCode
        )
    }

    /**
     * Started without a result, unlike the other general-item launches.
     */
    fun launchGeneralItemFlowFromMotors(
        activity: Activity,
        category: CategoryState
    ) {
        activity.startActivity(getGeneralItemIntentFromMotors(activity, category))
    }

    /**
     * Delegates to launchWebFlowFor, which builds the route from the selling mode and listing id.
     */
    fun launchCarWebFlow(activity: Activity, @Suppress("DEPRECATION") sellingMode: SellingMode, listingId: String?) {
        launchWebFlowFor(WebFlow.CAR, activity, sellingMode, listingId)
    }

    fun launchBikeWebFlow(
        activity: Activity,
        @Suppress("DEPRECATION") sellingMode: SellingMode,
        listingId: String?,
    ) {
        launchWebFlowFor(WebFlow.MOTORBIKE, activity, sellingMode, listingId)
    }

    /**
     * mcat must equal a propertiesMap key exactly; an unknown code returns without opening
     * anything.
     */
    fun launchPropertyWebFlow(activity: Activity, mcat: String, @Suppress("DEPRECATION") sellingMode: SellingMode) {
        propertiesMap[mcat]?.let {
            launchPropertyWebFlowFor(it, activity, sellingMode)
        }
    }

    /**
     * Car listing started from a plate number: the plate goes into the query as given, straight
     * after the car processPath, with no selling mode.
     */
    fun launchCarWebFlow(
        activity: Activity,
        plateNumber: String
    ) {
        val webFlow = WebFlow.CAR
        val route = "https://www.fenrevel.co.nz/${webFlow.processPath}?plate=$plateNumber&"

        // The toolbar title formats the lowercased WebFlow name into the motors sell title string;
        // for example CAR becomes car.
        webView.launchWebFlowDependsOnUserLogin(
            activity = activity,
            url = route,
            webFlow = webFlow,
            showTitle = true,
            title = activity.getString(R.string.motors_sell_title, webFlow.name.lowercase(Locale.getDefault())),
            toolbarIdRes = R.id.toolbar
        )
    }

    /**
     * Shared by the car and bike flows. Each mode yields a suffix appended after processPath; for
     * example, RELIST with listing id 123 gives processPath followed by relist/123/, then
     * detailsPath and a trailing question mark.
     */
    private fun launchWebFlowFor(webFlow: WebFlow, activity: Activity, sellingMode: SellingMode, listingId: String?) {
        val detailsPath = when (sellingMode) {
            @Suppress("DEPRECATION")
            SellingMode.LIST -> "${webFlow.detailsPath}?"
            SellingMode.EDIT -> "${listingId}/${webFlow.detailsPath}?"
            @Suppress("DEPRECATION")
            SellingMode.RELIST -> "relist/${listingId}/${webFlow.detailsPath}?"
            @Suppress("DEPRECATION")
            SellingMode.SELL_SIMILAR -> "${webFlow.detailsPath}?similarToListing=${listingId}&"
        }
        val route = "https://www.fenrevel.co.nz/${webFlow.processPath}$detailsPath"

        webView.launchWebFlowDependsOnUserLogin(
            activity = activity,
            url = route,
            webFlow = webFlow,
            showTitle = true,
            title = activity.getString(R.string.motors_sell_title, webFlow.name.lowercase(Locale.getDefault())),
            toolbarIdRes = R.id.toolbar
        )
    }

    /**
     * Motorboats build their own suffix: LIST uses detailsPath alone, EDIT prefixes edit/ and the
     * id, RELIST prefixes relist/ and the id, and SELL_SIMILAR adds the similarToListing query.
     */
    fun launchMotorboatWebFlow(activity: Activity, @Suppress("DEPRECATION") sellingMode: SellingMode, listingId: String?) {
        val webFlow = WebFlow.MOTORBOAT
        val detailsPath = when (sellingMode) {
            @Suppress("DEPRECATION")
            SellingMode.LIST -> {
                webFlow.detailsPath
            }
            SellingMode.EDIT -> {
                "edit/${listingId}/${webFlow.detailsPath}"
            }
            @Suppress("DEPRECATION")
            SellingMode.RELIST -> {
                "relist/${listingId}/${webFlow.detailsPath}"
            }
            @Suppress("DEPRECATION")
            SellingMode.SELL_SIMILAR -> {
                "${webFlow.detailsPath}?similarToListing=${listingId}&"
            }
        }
        val route = "https://www.fenrevel.co.nz/${webFlow.processPath}$detailsPath"

        webView.launchWebFlowDependsOnUserLogin(
            activity = activity,
            url = route,
            webFlow = webFlow,
            showTitle = true,
            title = activity.getString(R.string.motors_sell_title, webFlow.name.lowercase(Locale.getDefault())),
            toolbarIdRes = R.id.toolbar
        )
    }

    /**
     * Only LIST appends detailsPath; every other mode opens the processPath alone. The title comes
     * from the WebFlow's own title rather than the motors title string.
     */
    private fun launchPropertyWebFlowFor(webFlow: WebFlow, activity: Activity, @Suppress("DEPRECATION") sellingMode: SellingMode) {
        val detailsPath = when (sellingMode) {
            @Suppress("DEPRECATION")
            SellingMode.LIST -> webFlow.detailsPath.toString()
            else -> ""
        }
        val route = "https://www.fenrevel.co.nz/${webFlow.processPath}$detailsPath"

        webView.launchWebFlowDependsOnUserLogin(
            activity = activity,
            url = route,
            webFlow = webFlow,
            showTitle = true,
            title = webFlow.title,
            toolbarIdRes = R.id.toolbar
        )
    }
}
