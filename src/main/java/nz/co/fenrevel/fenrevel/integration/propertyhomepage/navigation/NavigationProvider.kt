/*
 * Routes property-home navigation requests to the app's screens and dialogs. Web links either open
 * in a custom tab or are wrapped in an app-link intent and handed to an intent filter presenter.
 * Search requests go through the bottom search container navigation with a bundle of extras. Sold,
 * sold-details and tracked-home fragments go to the hosting activity's pushFragment, so those
 * paths need an activity that implements FragmentNavigationInterface. The favourite flow shows a
 * frequency dialog, then listens for a fragment result and turns each update event into a
 * FavouriteResultType for the caller.
 */
package nz.co.fenrevel.fenrevel.integration.propertyhomepage.navigation

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.widget.Toast

import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.categorymanager.api.model.Category
import nz.co.fenrevel.common.util.BrowserUtil
import nz.co.fenrevel.favourites.model.FavouriteSearchType
import nz.co.fenrevel.favourites.updatefavourites.OnAddFavouriteFailed
import nz.co.fenrevel.favourites.updatefavourites.OnAddPushFavouriteFailed
import nz.co.fenrevel.favourites.updatefavourites.OnEmailFrequencyUpdated
import nz.co.fenrevel.favourites.updatefavourites.OnError
import nz.co.fenrevel.favourites.updatefavourites.OnFavouriteAdded
import nz.co.fenrevel.favourites.updatefavourites.OnFavouriteLabelUpdated
import nz.co.fenrevel.favourites.updatefavourites.OnFavouritePushAdded
import nz.co.fenrevel.favourites.updatefavourites.OnFavouriteRemoved
import nz.co.fenrevel.favourites.updatefavourites.OnFavouriteSearchLabelUpdateFailed
import nz.co.fenrevel.favourites.updatefavourites.OnPushFrequencyUpdated
import nz.co.fenrevel.favourites.updatefavourites.OnRemoveFavouriteFailed
import nz.co.fenrevel.favourites.updatefavourites.OnUpdateFavouriteFailed
import nz.co.fenrevel.favourites.model.UpdateFavouriteParams
import nz.co.fenrevel.favourites.updatefavourites.UpdateFavouritesViewEvent
import nz.co.fenrevel.favourites.updatefavourites.UpdateFavouriteFrequencyDialogFragmentArgumentsBuilder
import nz.co.fenrevel.feature.categorytree.ui.CategorySelectionBottomSheet
import nz.co.fenrevel.feature.search.ui.navigation.StandardSearchNavigationBundler
import nz.co.fenrevel.login.api.LoginNavigator
import nz.co.fenrevel.navigation.FragmentNavigationInterface
import nz.co.fenrevel.platform.property.sold.config.PropertySoldSearchSubConfig
import nz.co.fenrevel.presenter.intentfilter.IntentFilterPresenter
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.EntryCoordinates
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.SoldSearchFragment
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.SoldSearchFragmentArgs
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.SoldListingDetailsFragment
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.SoldListingDetailsFragmentArgs
import nz.co.fenrevel.propertyhome.navigation.PropertyHomeExternalNavigationProvider
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.trackedhomes.ui.TrackedHomesFragment
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.config.miscSubConfig
import nz.co.fenrevel.fenrevel.extension.createAppLinkIntent
import nz.co.fenrevel.fenrevel.feature.home.discover.HomeScreenIntentFilterElement
import nz.co.fenrevel.fenrevel.fragment.listings.ListingFragment
import nz.co.fenrevel.fenrevel.manager.SellItemNavigationManager
import nz.co.fenrevel.webview.api.TMWebView
import nz.co.fenrevel.wrapper.util.EmailFrequency
import nz.co.fenrevel.wrapper.util.FavouriteResultType
import nz.co.fenrevel.wrapper.util.FavouriteType
import nz.co.fenrevel.wrapper.util.PushFrequency

/**
 * Most constructor dependencies are not used directly here; they are passed on to
 * HomeScreenIntentFilterElement or used to start searches.
 */
class NavigationProvider(
    private val appConfig: @JvmSuppressWildcards RemoteConfig,
    private val loginNavigator: LoginNavigator,
    private val webView: TMWebView,
    private val sellItemNavigationManager: SellItemNavigationManager,
    private val categoryManager: CategoryManager,
    private val sessionManager: SessionManager,
    private val bottomNavigation: StandardSearchContainerNavigation,
    private val navigationBundler: StandardSearchNavigationBundler,
) : PropertyHomeExternalNavigationProvider {

    /**
     * Resolved on first access, which only happens in openSoldProperty. If the sub config is
     * missing, requireNotNull throws there rather than at construction, and a value of another
     * type makes the cast throw ClassCastException.
     */
    private val propertySoldSearchSubConfig by lazy {
        requireNotNull(appConfig.getSubConfig(PropertySoldSearchSubConfig::class)) as PropertySoldSearchSubConfig
    }

    override fun openWebLink(activity: Activity, url: String, ignoreDeeplink: Boolean) {
        // When deep links are to be ignored, the URL always opens in a custom tab and no app-link
        // handling happens.
        if (ignoreDeeplink) {
            BrowserUtil.openUrlWithCustomTab(activity, url, true)
            return
        }

        // Only a FragmentActivity goes through the app-link path; any other Activity falls back to
        // the custom tab below.
        if (activity is FragmentActivity) {
            val intent = createAppLinkIntent(activity, Uri.parse(url))
            // The presenter is created and not kept or called afterwards, so whatever handling it
            // does for the intent has to happen during construction.
            IntentFilterPresenter(
                HomeScreenIntentFilterElement(
                    activity,
                    sellItemNavigationManager,
                    categoryManager,
                    appConfig,
                    webView,
                    sessionManager,
                    bottomNavigation
                ),
                intent, true
            )
        } else {
            BrowserUtil.openUrlWithCustomTab(activity, url, true)
        }
    }

    private fun pushFragment(activity: Activity, fragment: Fragment) {
        // Unchecked cast: an activity that does not implement FragmentNavigationInterface throws
        // ClassCastException here.
        val fragmentNavigationInterface = activity as FragmentNavigationInterface
        fragmentNavigationInterface.pushFragment(fragment)
    }

    override fun categoryDestination(
        context: Context,
        category: Category,
        showLocationDialog: Boolean
    ): () -> Unit {
        // The context is checked once, when the lambda is built. An Activity gets a lambda that
        // starts the search, and any other context gets a lambda that only shows an error toast.
        return if (context is Activity) {
            {
                // The third positional argument is forceHideCategoryDialog. The return_collections
                // value is read from the misc config each time the lambda runs, not when it is
                // created.
                bottomNavigation.start(
                    context,
                    category.mcat,
                    false,
                    showLocationDialog,
                    paramMap = hashMapOf(
                        "return_collections" to appConfig.miscSubConfig().searchReturnCollections
                    )
                )
            }
        } else {
            {
                Toast.makeText(
                    context,
                    "Something went wrong. Can't navigate to destination",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun openLogin(activity: Activity): Int {
        // The same request code is passed to the login start and returned, so the caller can match
        // the login result against it; both literals must change together.
        loginNavigator.startForResult(activity, 325, null)
        return 325
    }

    override fun openSearch(
        activity: Activity,
        parameterState: HashMap<String, String>,
        category: String,
        showMap: Boolean
    ) {
        // A fresh bundle carries only the map-view flag taken from showMap, while the search
        // parameters travel separately as paramMap.
        val bundle = Bundle()
        bundle.putBoolean("EXTRA_OPEN_MAP_VIEW", showMap)

        bottomNavigation.start(
            activity,
            category,
            forceHideCategoryDialog = false,
            showLocationDialog = false,
            paramMap = parameterState,
            bundle = bundle
        )
    }

    override fun openNewListingSearch(activity: Activity, parameterState: HashMap<String, String>, category: String, showMap: Boolean, title: String?) {
        // Unlike openSearch, the bundle starts from the bundler's output for the title and
        // parameters. The map-view flag is then set to false whatever showMap says, overwriting
        // any value the bundler stored under that key.
        val bundle = navigationBundler.bundle(title, parameterState)
        bundle.putBoolean("EXTRA_OPEN_MAP_VIEW", false)

        bottomNavigation.start(
            activity,
            category,
            forceHideCategoryDialog = false,
            showLocationDialog = false,
            paramMap = parameterState,
            bundle = bundle
        )
    }

    override fun openSavedSearchListing(activity: Activity, listingId: String) {
        ListingFragment.start(activity, listingId)
    }

    override fun openSoldTab(activity: Activity) {
        // An empty address array starts the sold search with no initial address.
        openSoldSearch(activity, emptyArray())
    }

    /**
     * Public but not part of the provider interface. Every entry from here is tagged
     * EntryCoordinates.UNKNOWN.
     */
    fun openSoldSearch(activity: Activity, initialAddress: Array<String>) {
        val fragment = SoldSearchFragment.start(
            SoldSearchFragmentArgs(EntryCoordinates.UNKNOWN, initialAddress)
        )
        pushFragment(activity, fragment)
    }

    override fun openSoldProperty(activity: Activity, propertyId: String, listingId: String, propertySaleType: String) {
        // Properties that are back on the market open the live listing instead of the sold details
        if (propertySoldSearchSubConfig.enableLiveLDPRedirect && listingId.isNotBlank() && propertySaleType == "FOR_SALE") {
            ListingFragment.start(activity, listingId)
        } else {
            val fragment = SoldListingDetailsFragment.start(
                SoldListingDetailsFragmentArgs(propertyId)
            )
            pushFragment(activity, fragment)
        }
    }

    override fun openTrackedProperties(activity: Activity) {
        val fragment = TrackedHomesFragment()
        pushFragment(activity, fragment)
    }

    override fun openListProperty(fragmentManager: FragmentManager) {
        val dialog = CategorySelectionBottomSheet.openPropertyCategories()
        // The dialog is shown under a fixed tag, so a lookup by that tag can find it.
        dialog.show(fragmentManager, "CategorySelectionBottomSheet")
    }

    /**
     * Used both to detect an already-visible dialog and to show the new one, so the two must stay
     * the same string.
     */
    private val ADD_FAVOURITE_DIALOG_TAG = "add_favourite_dialog_tag"

    /**
     * Shows the favourite frequency dialog and reports its outcome through
     * onFavouriteChangeCallback. The callback can fire once per result the dialog sends, and may
     * receive null.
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
        savedSearchLabel: String,
        hasActualLabel: Boolean,
        onFavouriteChangeCallback: (FavouriteResultType?) -> Unit
    ) {
        // Only one favourite dialog is shown at a time
        if (fragmentManager.findFragmentByTag(ADD_FAVOURITE_DIALOG_TAG) == null) {
            // Favourite type, search type and category code are fixed for this entry point. A
            // favourite id such as "abc" becomes 0 with DAILY email and NONE push, while "42"
            // becomes 42 with the caller's frequencies.
            val dialog = UpdateFavouriteFrequencyDialogFragmentArgumentsBuilder(
                UpdateFavouriteParams.FromHomeViaAPIWithPush(
                    favouriteType = FavouriteType.ATTRIBUTE_SEARCH,
                    searchId = searchId,
                    searchType = FavouriteSearchType.RECENT_SEARCH,
                    searchString = searchQueryString,
                    searchItemType = searchItemType,
                    favouriteId = favouriteId.toIntOrNull() ?: 0,
                    // A non-numeric favourite id falls back to the default frequencies
                    emailFrequency = when (favouriteId.toIntOrNull() == null) {
                        true -> EmailFrequency.DAILY
                        else -> emailFrequency
                    },
                    pushFrequency = when (favouriteId.toIntOrNull() == null) {
                        true -> PushFrequency.NONE
                        else -> pushFrequency
                    },
                    searchCategoryCode = "0350-",
                    savedSearchLabel = savedSearchLabel,
                    hasActualLabel = hasActualLabel
                )
            ).buildFragment()
            dialog.show(fragmentManager, ADD_FAVOURITE_DIALOG_TAG)

            // The listener is tied to lifecycleOwner and keyed by "update_favourite_result".
            // Registering again for that key replaces the previous listener, so only the latest
            // call's searchId and callback receive results.
            fragmentManager.setFragmentResultListener(
                "update_favourite_result",
                lifecycleOwner,
            ) { _, bundle ->
                val favouriteUpdateEvent = BundleCompat.getParcelable(
                    bundle,
                    "update_favourite_result",
                    UpdateFavouritesViewEvent::class.java
                )

                // searchId and favouriteId come from the enclosing call, not from the event, in
                // the branches that use them.
                val result = when (favouriteUpdateEvent) {
                    is OnEmailFrequencyUpdated -> FavouriteResultType.EmailFrequencyUpdate(
                        favouriteUpdateEvent.favouriteId,
                        searchId,
                        favouriteUpdateEvent.emailFrequency
                    )
                    is OnFavouriteAdded -> FavouriteResultType.AddFavourite(
                        searchId,
                        favouriteUpdateEvent.favouriteId,
                        favouriteUpdateEvent.emailFrequency
                    )
                    is OnFavouritePushAdded -> {
                        FavouriteResultType.PushFrequencyAdd(
                            favouriteUpdateEvent.favouriteId,
                            favouriteType = favouriteUpdateEvent.favouriteType,
                            pushFrequency = favouriteUpdateEvent.pushFrequency
                        )
                    }
                    is OnPushFrequencyUpdated -> {
                        FavouriteResultType.PushFrequencyUpdate(
                            favouriteUpdateEvent.favouriteId,
                            pushFrequency = favouriteUpdateEvent.pushFrequency
                        )
                    }
                    is OnFavouriteLabelUpdated -> {
                        // A label update closes the dialog only if it is still attached, since
                        // dismissing a detached dialog would fail.
                        if (dialog.isAdded) {
                            dialog.dismiss()
                        }
                        FavouriteResultType.FavouriteLabelUpdated(
                            favouriteUpdateEvent.favouriteId,
                            searchId,
                            favouriteUpdateEvent.label
                        )
                    }
                    is OnFavouriteRemoved -> {
                        if (dialog.isAdded) {
                            // Removal dismisses with state loss allowed, so it does not throw if
                            // the host state has already been saved.
                            dialog.dismissAllowingStateLoss()
                        }
                        // Carries the caller's original favouriteId string, not an id from the
                        // event.
                        FavouriteResultType.DeleteFavourite(searchId, favouriteId)
                    }
                    // These failure events are matched by equality rather than by type.
                    OnAddFavouriteFailed -> FavouriteResultType.Error(
                        context.getString(R.string.favourite_problem_adding)
                    )
                    OnAddPushFavouriteFailed -> FavouriteResultType.Error(
                        context.getString(R.string.favourite_search_update_failed)
                    )
                    OnRemoveFavouriteFailed -> FavouriteResultType.Error(
                        context.getString(R.string.favourite_problem_deleting)
                    )
                    OnUpdateFavouriteFailed -> FavouriteResultType.Error(
                        context.getString(R.string.favourite_search_update_failed)
                    )
                    is OnFavouriteSearchLabelUpdateFailed -> FavouriteResultType.Error(
                        context.getString(R.string.favourite_search_label_update_failed)
                    )
                    is OnError -> FavouriteResultType.Error(
                        context.getString(R.string.favourite_problem_adding)
                    )
                    else -> null
                }
                // Unrecognised or missing events reach the callback as null.
                onFavouriteChangeCallback(result)
            }
        }
    }
}
