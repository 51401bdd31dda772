/*
 * Entry points that screens call to start selling or managing a listing, each routed through
 * SellFlows. New general items get a payments-changed warning flag computed from remote config and
 * the signed-in member's trade status. For existing listings, edit, relist and sell-similar first
 * check the listing's motors kind, sending cars, bikes and motorboats to web flows and everything
 * else to the native general-item flow with a request code fixed per mode.
 */
package nz.co.fenrevel.fenrevel.manager

import android.app.Activity

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import nz.co.fenrevel.feature.categorytree.api.model.CategoryState
import nz.co.fenrevel.feature.sell.api.navigation.SellGeneralItemNavigationManager
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.feature.sell.mp.domain.SellingMode
import nz.co.fenrevel.fenrevel.util.MarketplaceListingUtil
import nz.co.fenrevel.fenrevel.util.MotorsListingUtil
import nz.co.fenrevel.wrapper.model.Listing

class SellItemNavigationManager(
    private val sellFlows: SellFlows,
    private val sessionManager: SessionManager,
    private val appConfig: RemoteConfig,
) : SellGeneralItemNavigationManager {

    /**
     * Starts a new general listing for a result, with isNewStart false.
     */
    fun launchNewItemSell(activity: Activity, requestCode: Int) {
        launchNewItemSell(activity, requestCode, false)
    }

    /**
     * Interface overload: uses request code -1, which startActivityForResult treats as no result
     * expected.
     */
    override fun launchNewItemSell(activity: Activity, isNewStart: Boolean) {
        launchNewItemSell(activity, -1, isNewStart)
    }

    /**
     * The warning flag is computed for an add with no listing; a missing member counts as not in
     * trade.
     */
    fun launchNewItemSell(activity: Activity, requestCode: Int, isNewStart: Boolean) {
        sellFlows.launchGeneralItemFlow(
            activity,
            listing = null,
            @Suppress("DEPRECATION") SellingMode.LIST,
            requestCode,
            MarketplaceListingUtil.showPaymentsChangedWarningBox(
                config = appConfig,
                isAdd = true,
                isInTrade = sessionManager.member?.isInTrade == true,
                listing = null
            ),
            isNewStart
        )
    }

    fun launchNewItemSellFromMotors(
        activity: Activity,
        category: CategoryState
    ) {
        sellFlows.launchGeneralItemFlowFromMotors(activity, category)
    }


    /**
     * New motors listings carry no listing id, so the web route uses only the LIST suffix.
     */
    fun launchNewCar(activity: Activity) {
        sellFlows.launchCarWebFlow(activity, @Suppress("DEPRECATION") SellingMode.LIST, null)
    }

    fun launchCarSell(activity: Activity, plateNumber: String) {
        sellFlows.launchCarWebFlow(activity, plateNumber)
    }

    /**
     * mcat must match a key in SellFlows' property map exactly, or nothing opens.
     */
    fun launchPropertySell(activity: Activity, mcat: String) {
        sellFlows.launchPropertyWebFlow(activity, mcat, @Suppress("DEPRECATION") SellingMode.LIST)
    }

    fun launchNewBikes(activity: Activity) {
        sellFlows.launchBikeWebFlow(activity, @Suppress("DEPRECATION") SellingMode.LIST, null)
    }

    fun launchNewMotorBoats(activity: Activity) {
        sellFlows.launchMotorboatWebFlow(activity, @Suppress("DEPRECATION") SellingMode.LIST, null)
    }

    /**
     * Edit never asks for the payments warning, and uses request code 1408 when it reaches the
     * general-item flow.
     */
    fun launchEdit(activity: Activity, listing: Listing) {
        launchEditRelistOrSellSimilar(
            activity,
            listing,
            @Suppress("DEPRECATION") SellingMode.EDIT,
            1408,
            false
        )
    }

    /**
     * The warning defaults to false when callers omit it.
     */
    fun launchRelist(activity: Activity, listing: Listing, showPaymentsChangedWarningBox: Boolean? = false) {
        launchEditRelistOrSellSimilar(
            activity,
            listing,
            @Suppress("DEPRECATION") SellingMode.RELIST,
            99,
            showPaymentsChangedWarningBox
        )
    }

    fun launchSellSimilar(activity: Activity, listing: Listing, showPaymentsChangedWarningBox: Boolean? = false) {
        launchEditRelistOrSellSimilar(
            activity,
            listing,
            @Suppress("DEPRECATION") SellingMode.SELL_SIMILAR,
            254,
            showPaymentsChangedWarningBox
        )
    }

    /**
     * Motors checks run in the order car, bike, motorboat, so the first match wins; those web
     * flows ignore requestCode and showPaymentsChangedWarningBox, which only reach the
     * general-item branch.
     */
    private fun launchEditRelistOrSellSimilar(
        activity: Activity,
        listing: Listing,
        @Suppress("DEPRECATION") sellingMode: SellingMode,
        requestCode: Int,
        showPaymentsChangedWarningBox: Boolean?
    ) {
        when {
            MotorsListingUtil.isMotorsUsedCar(listing) -> {
                sellFlows.launchCarWebFlow(activity, sellingMode, listing.listingId)
            }
            MotorsListingUtil.isMotorsBike(listing) -> {
                sellFlows.launchBikeWebFlow(activity, sellingMode, listing.listingId)
            }
            MotorsListingUtil.isMotorboat(listing) -> {
                sellFlows.launchMotorboatWebFlow(activity, sellingMode, listing.listingId)
            }
            else -> {
                // isNewStart is always false here, since these are existing listings.
                sellFlows.launchGeneralItemFlow(
                    activity,
                    listing,
                    sellingMode,
                    requestCode,
                    showPaymentsChangedWarningBox,
                    false
                )
            }
        }
    }
}
