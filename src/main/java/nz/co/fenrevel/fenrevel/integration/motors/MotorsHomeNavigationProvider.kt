/*
 * Routes navigation requests from the motors home screen to the app's own screens. Searches go
 * through StandardSearchContainerNavigation, and stores, listings, sell flows and the upgrade
 * prompt each go to their own starter. Every search path adds return_metadata "true" and
 * return_collections, the second read from remote config at call time. The favourite dialog shows
 * a frequency dialog and maps each result it posts to a FavouriteResultType for the caller's
 * callback. The last email and push frequencies are tracked in local variables that the result
 * listener captures, so the class itself keeps no state beyond its constructor dependencies.
 */
package nz.co.fenrevel.fenrevel.integration.motors

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityOptionsCompat
import androidx.core.os.BundleCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.registration.upgrade.UpgradeProfileActivity
import nz.co.fenrevel.common.registration.upgrade.showUpgradeDialog
import nz.co.fenrevel.favourites.model.FavouriteSearchType
import nz.co.fenrevel.favourites.updatefavourites.OnAddFavouriteFailed
import nz.co.fenrevel.favourites.updatefavourites.OnAddPushFavouriteFailed
import nz.co.fenrevel.favourites.updatefavourites.OnEmailFrequencyUpdated
import nz.co.fenrevel.favourites.updatefavourites.OnError
import nz.co.fenrevel.favourites.updatefavourites.OnFavouriteAdded
import nz.co.fenrevel.favourites.updatefavourites.OnFavouritePushAdded
import nz.co.fenrevel.favourites.updatefavourites.OnFavouriteRemoved
import nz.co.fenrevel.favourites.updatefavourites.OnPushFrequencyUpdated
import nz.co.fenrevel.favourites.updatefavourites.OnRemoveFavouriteFailed
import nz.co.fenrevel.favourites.updatefavourites.OnUpdateFavouriteFailed
import nz.co.fenrevel.favourites.model.UpdateFavouriteParams
import nz.co.fenrevel.favourites.updatefavourites.UpdateFavouritesViewEvent
import nz.co.fenrevel.favourites.updatefavourites.UpdateFavouriteFrequencyDialogFragmentArgumentsBuilder
import nz.co.fenrevel.feature.categorytree.ui.CategorySelectionBottomSheet
import nz.co.fenrevel.motorshome.presentation.ExternalNavigationProvider
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.config.miscSubConfig
import nz.co.fenrevel.fenrevel.feature.store.presentation.StoreFragment
import nz.co.fenrevel.fenrevel.fragment.listings.ListingFragment
import nz.co.fenrevel.fenrevel.manager.SellItemNavigationManager
import nz.co.fenrevel.fenrevel.util.MotorsListingUtil
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.util.EmailFrequency
import nz.co.fenrevel.wrapper.util.FavouriteResultType
import nz.co.fenrevel.wrapper.util.FavouriteType
import nz.co.fenrevel.wrapper.util.PushFrequency

@Instrumented
class MotorsHomeNavigationProvider(
    private val appConfig: RemoteConfig,
    private val analytics: Analytics,
    private val sessionManager: SessionManager,
    private val sellItemNavigationManager: SellItemNavigationManager,
    private val bottomNavigation: StandardSearchContainerNavigation
) : ExternalNavigationProvider {
    override fun searchCategory(context: Context, categoryMcat: String) {
        // Any mcat that MotorsListingUtil does not treat as a used-car category is flagged as bike
        // or boats.
        val isBikeOrBoatsCategory = !MotorsListingUtil.isUsedCarCategory(categoryMcat)
        // The third positional argument is that bike or boats flag, and the map carries the fixed
        // search parameters.
        bottomNavigation.start(
            context,
            categoryMcat,
            isBikeOrBoatsCategory,
            hashMapOf(
                "return_metadata" to "true",
                "return_collections" to appConfig.miscSubConfig().searchReturnCollections
            )
        )
    }

    override fun openStore(context: Context, storePath: String) {
        StoreFragment.start(context, storePath, null, sessionManager)
    }

    override fun openListing(activity: Activity, listingId: String) {
        ListingFragment.start(activity, listingId)
    }

    override fun searchKeyword(activity: Activity, query: String) {
        // A query that Listing.isValidListingId accepts opens that listing directly and runs no
        // search.
        if (Listing.isValidListingId(query)) {
            openListing(activity, query)
        } else {
            val params = hashMapOf(
                "return_metadata" to "true",
                "search_string" to query,
                "return_collections" to appConfig.miscSubConfig().searchReturnCollections
            )
            // Keyword searches start from the fixed category "0001-" with the query in
            // search_string. The category dialog is not force-hidden, the location dialog is off
            // and an empty Bundle is passed.
            bottomNavigation.start(
                context = activity,
                categoryMcat = "0001-",
                forceHideCategoryDialog = false,
                showLocationDialog = false,
                paramMap = params,
                bundle = Bundle()
            )
        }
    }

    override fun openSearch(
        activity: Activity,
        parameterState: HashMap<String, String>,
        searchApi: Int,
        isFromFavourite: Boolean
    ) {
        // Copies parameterState, so the caller's map is never changed. The two fixed keys
        // overwrite any caller values of the same name: for example, a return_metadata of "false"
        // is sent as "true".
        val params = HashMap(parameterState).apply {
            this["return_metadata"] = "true"
            this["return_collections"] = appConfig.miscSubConfig().searchReturnCollections
        }
        // searchApi and isFromFavourite are forwarded unchanged to the navigator.
        bottomNavigation.start(activity, searchApi, isFromFavourite, params)
    }

    override fun openSearch(
        activity: Activity,
        parameterState: HashMap<String, String>,
        category: String
    ) {
        // The same copy-and-overwrite as the other openSearch. Here the target is a category
        // rather than a searchApi.
        val params = HashMap(parameterState).apply {
            this["return_metadata"] = "true"
            this["return_collections"] = appConfig.miscSubConfig().searchReturnCollections
        }
        // Both dialog flags are false, and an empty Bundle is passed.
        bottomNavigation.start(activity, category, false, false, params, Bundle())
    }

    /**
     * Shows the favourite frequency dialog for a recent search and reports each result the dialog
     * posts through onFavouriteChangeCallback. Each report carries the result, the email frequency
     * and the push frequency.
     */
    override fun openFavoriteDialog(
        context: Context,
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        searchId: String,
        searchQueryString: String,
        searchItemType: String,
        favouriteId: String,
        emailFrequency: EmailFrequency,
        pushFrequency: PushFrequency,
        onFavouriteChangeCallback: (
            action: FavouriteResultType,
            emailFrequency: EmailFrequency,
            pushFrequency: PushFrequency
        ) -> Unit
    ) {
        // Kept across results so each callback reports the latest known frequencies
        var currentEmailFrequency: EmailFrequency? = null
        // A null tracked value means no result has set it yet, so the callback falls back to the
        // frequencies passed into this method.
        var currentPushFrequency: PushFrequency? = null
        // If a dialog with this tag is already attached, nothing happens. In that case no second
        // dialog is shown and no new result listener is registered.
        if (fragmentManager.findFragmentByTag("add_favourite_dialog_tag") == null) {
            // favouriteId is parsed as an Int. A non-numeric id such as "abc" becomes 0 and is
            // treated as a new favourite, with DAILY email and NONE push. A numeric id such as
            // "42" keeps the frequencies passed in.
            val updateFavouriteParams = UpdateFavouriteParams.FromHomeViaAPIWithPush(
                favouriteType = FavouriteType.ATTRIBUTE_SEARCH,
                searchId = searchId,
                searchType = FavouriteSearchType.RECENT_SEARCH,
                searchString = searchQueryString,
                searchItemType = searchItemType,
                favouriteId = favouriteId.toIntOrNull() ?: 0,
                emailFrequency = if (favouriteId.toIntOrNull() == null) {
                    EmailFrequency.DAILY
                } else {
                    emailFrequency
                },
                pushFrequency = if (favouriteId.toIntOrNull() == null) {
                    PushFrequency.NONE
                } else {
                    pushFrequency
                }
            )
            val fragment = UpdateFavouriteFrequencyDialogFragmentArgumentsBuilder(updateFavouriteParams)
                .buildFragment()
            // The dialog is shown under the same tag checked above, which is what blocks a repeat
            // call while it is open.
            fragment.show(fragmentManager, "add_favourite_dialog_tag")
            // Results are received under the key "update_favourite_result" only while
            // lifecycleOwner is at least started. Registering again for the same key replaces the
            // earlier listener.
            fragmentManager.setFragmentResultListener(
                "update_favourite_result",
                lifecycleOwner
            ) { _, bundle ->
                var action: FavouriteResultType? = null
                // The event is read from the bundle under that same key. If it is missing, no
                // branch matches, action stays null and the callback is not called.
                val result: UpdateFavouritesViewEvent? =
                    BundleCompat.getParcelable(
                        bundle,
                        "update_favourite_result",
                        UpdateFavouritesViewEvent::class.java
                    )
                // Failure events are compared with == as single objects, while successes and
                // OnError are matched by type. No failure branch changes the tracked frequencies.
                when {
                    result == OnAddFavouriteFailed -> {
                        action = FavouriteResultType.Error(context.getString(R.string.favourite_problem_adding))
                    }
                    result == OnRemoveFavouriteFailed -> {
                        action = FavouriteResultType.Error(context.getString(R.string.favourite_problem_deleting))
                    }

                    result == OnUpdateFavouriteFailed -> {
                        action =
                            FavouriteResultType.Error(context.getString(R.string.favourite_search_update_failed))
                    }
                    // A failed push add reports the same message as a failed update.
                    result == OnAddPushFavouriteFailed -> {
                        action =
                            FavouriteResultType.Error(context.getString(R.string.favourite_search_update_failed))
                    }
                    // Any OnError reports the "problem adding" message, whatever operation failed.
                    result is OnError -> {
                        action =
                            FavouriteResultType.Error(context.getString(R.string.favourite_problem_adding))
                    }
                    result is OnFavouriteAdded -> {
                        currentEmailFrequency = result.emailFrequency
                        // The push value comes from the params built above and not from the
                        // result. For a new favourite that value is NONE.
                        currentPushFrequency = updateFavouriteParams.pushFrequency
                        action = FavouriteResultType.AddFavourite(
                            searchId = searchId,
                            favouriteId = result.favouriteId,
                            emailFrequency = result.emailFrequency
                        )
                    }
                    result is OnEmailFrequencyUpdated -> {
                        currentEmailFrequency = result.emailFrequency
                        action = FavouriteResultType.EmailFrequencyUpdate(
                            favouriteId = result.favouriteId,
                            searchId = searchId,
                            emailFrequency = result.emailFrequency
                        )
                    }
                    result is OnFavouriteRemoved -> {
                        // The dialog is dismissed only if it is still attached. Allowing state
                        // loss avoids an exception when the activity state has already been saved.
                        if (fragment.isAdded) {
                            fragment.dismissAllowingStateLoss()
                        }
                        // Clearing both values makes the callback fall back to the method's
                        // original frequency arguments.
                        currentEmailFrequency = null
                        currentPushFrequency = null
                        // The deleted id is the original favouriteId string, not a parsed value.
                        action = FavouriteResultType.DeleteFavourite(
                            searchId = searchId,
                            favouriteId = favouriteId
                        )
                    }
                    result is OnFavouritePushAdded -> {
                        currentPushFrequency = result.pushFrequency
                        action = FavouriteResultType.PushFrequencyAdd(
                            favouriteId = result.favouriteId,
                            favouriteType = result.favouriteType,
                            pushFrequency = result.pushFrequency
                        )
                    }
                    result is OnPushFrequencyUpdated -> {
                        currentPushFrequency = result.pushFrequency
                        action = FavouriteResultType.PushFrequencyUpdate(
                            favouriteId = result.favouriteId,
                            pushFrequency = result.pushFrequency
                        )
                    }
                }
                // The callback runs only when a branch set an action. For example, after only an
                // email update, the push value reported is still the pushFrequency argument.
                action?.let {
                    onFavouriteChangeCallback.invoke(it, currentEmailFrequency ?: emailFrequency, currentPushFrequency ?: pushFrequency)
                }
            }
        }
    }

    override fun openMotorsSellBottomSheet(
        activity: Activity,
        fragmentManager: FragmentManager
    ) {
        // The activity is not used. The motor categories sheet is shown on the given
        // fragmentManager under a fixed tag.
        CategorySelectionBottomSheet.openMotorCategories().show(
            fragmentManager,
            "CategorySelectionBottomSheet"
        )
    }

    override fun launchCarSell(activity: Activity, plateNumber: String) {
        // The overload with a plate number goes to launchCarSell, and the one without a plate goes
        // to launchNewCar.
        sellItemNavigationManager.launchCarSell(activity, plateNumber)
    }

    override fun launchCarSell(activity: Activity) {
        sellItemNavigationManager.launchNewCar(activity)
    }

    override fun openUpgradeFlow(
        activity: Activity,
        activityResultLauncher: ActivityResultLauncher<Intent>,
        key: String,
        action: Int
    ) {
        // Confirming the upgrade dialog launches UpgradeProfileActivity through the caller's
        // launcher, so the result returns to the caller. The extra is key mapped to action, with
        // slide-from-bottom animations. Cancelling does nothing.
        showUpgradeDialog(
            activity = activity,
            analytics = analytics,
            onConfirm = {
                activityResultLauncher.launch(
                    Intent(
                        activity,
                        UpgradeProfileActivity::class.java
                    )
                        .putExtra(key, action),
                    ActivityOptionsCompat.makeCustomAnimation(
                        activity,
                        R.anim.slide_in_bottom,
                        R.anim.slide_out_bottom
                    )
                )
            },
            onCancel = {}
        )
    }
}
