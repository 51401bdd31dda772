/*
 * Each method launches from the Activity, Context or FragmentManager it is given at call time, so
 * an implementation needs no host of its own. The home page view model sends its taps through
 * these methods rather than opening screens itself.
 */
package nz.co.fenrevel.propertyhome.navigation

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import nz.co.fenrevel.categorymanager.api.model.Category
import nz.co.fenrevel.wrapper.util.EmailFrequency
import nz.co.fenrevel.wrapper.util.FavouriteResultType
import nz.co.fenrevel.wrapper.util.PushFrequency

/**
 * The destinations the property home page opens outside its own feature; the app supplies them.
 */
interface PropertyHomeExternalNavigationProvider {

    /**
     * The home view model always passes false for ignoreDeeplink, both for articles and for action
     * buttons.
     */
    fun openWebLink(activity: Activity, url: String, ignoreDeeplink: Boolean)

    /**
     * Returns the action that opens the given category.
     */
    fun categoryDestination(
        context: Context,
        category: Category,
        showLocationDialog: Boolean
    ): () -> Unit

    /**
     * Returns the request code the login result comes back with.
     */
    fun openLogin(activity: Activity): Int

    /**
     * parameterState is the search's parameter map. The view model passes the category from that
     * map's "category" entry, falling back to the property category.
     */
    fun openSearch(
        activity: Activity,
        parameterState: HashMap<String, String>,
        category: String,
        showMap: Boolean
    )

    /**
     * The view model calls this for saved searches, passing the card's title as title.
     */
    fun openNewListingSearch(activity: Activity, parameterState: HashMap<String, String>, category: String, showMap: Boolean, title: String?)

    fun openSavedSearchListing(activity: Activity, listingId: String)

    fun openSoldTab(activity: Activity)

    /**
     * The view model calls this only when the tracked home has a non-empty listing id.
     */
    fun openSoldProperty(activity: Activity, propertyId: String, listingId: String, propertySaleType: String)

    fun openTrackedProperties(activity: Activity)

    fun openListProperty(fragmentManager: FragmentManager)

    /**
     * The view model reloads the whole page whenever onFavouriteChangeCallback receives a non-null
     * result.
     */
    fun openFavoriteDialog(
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
    )
}
