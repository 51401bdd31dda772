/*
 * Declares the outward actions the view layer can request, such as opening listings, trade items,
 * the seller hub or a refine dialog, leaving how each is done to the implementer. Most members
 * return Unit and take the host Activity.
 */
package nz.co.fenrevel.koru.mytrademe.view

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import nz.co.fenrevel.koru.configuration.DatasourceType
import nz.co.fenrevel.koru.mytrademe.presentation.CardViewMode
import nz.co.fenrevel.koru.mytrademe.presentation.FilterType
import nz.co.fenrevel.koru.mytrademe.presentation.ListingsType

interface ExternalActionProvider {
    /**
     * Alone among the members it returns an Intent, so the caller decides when to start it.
     */
    fun createResumeDraftIntent(activity: Activity, draftId: String, isKoru: Boolean): Intent
    fun listAnItem(activity: Activity)
    fun openListing(
        activity: Activity,
        listingId: String,
        datasourceType: DatasourceType,
        listingsType: ListingsType
    )
    /**
     * Choices come back through the filter and changeViewMode callbacks, not a return value;
     * currentFilter and cardViewMode supply the starting state.
     */
    fun openRefineDialog(
        activity: FragmentActivity,
        resources: Resources,
        datasourceType: DatasourceType,
        listingsType: ListingsType,
        currentFilter: FilterType,
        filter: (filterType: FilterType) -> Unit,
        onDialogDismiss: () -> Unit,
        cardViewMode: CardViewMode,
        changeViewMode: (viewMode: CardViewMode) -> Unit
    )
    fun openSellerHub(activity: Activity, listingId: String)
    fun openSoldListing(activity: Activity, listingId: String)
    fun openTradeItem(
        activity: Activity,
        listingId: String,
        datasourceType: DatasourceType,
        tradeId: String,
        listingsType: ListingsType
    )
    /**
     * The bundle may be null.
     */
    fun viewListingsFragment(activity: Activity, bundle: Bundle?)
    /**
     * Unlike the other navigation members, it takes no Activity.
     */
    fun viewOpenMyFenrevelListings(listingsType: ListingsType)
}
