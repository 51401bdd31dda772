/*
 * Declares the hooks the motors home screen calls to move into other parts of the app: search,
 * store, listing, car-sell and upgrade flows, and the favourite dialog. Each hook takes the
 * Activity or Context to start from, plus whatever the destination needs.
 */
package nz.co.fenrevel.motorshome.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.HashMap
import nz.co.fenrevel.wrapper.util.EmailFrequency
import nz.co.fenrevel.wrapper.util.FavouriteResultType
import nz.co.fenrevel.wrapper.util.PushFrequency

@Instrumented
interface ExternalNavigationProvider {

    /**
     * Opens search from parameter state with a numeric search API and a flag for entry from a
     * favourite; the next overload takes a category instead.
     */
    fun openSearch(activity: Activity, parameterState: HashMap<String, String>, searchApi: Int, isFromFavourite: Boolean)
    fun openSearch(activity: Activity, parameterState: HashMap<String, String>, category : String)

    fun openStore(context: Context, storePath: String)
    fun openListing(activity: Activity, listingId: String)

    fun launchCarSell(activity: Activity)
    /**
     * Overload that starts car selling with a plate number already known.
     */
    fun launchCarSell(activity: Activity, plateNumber: String)

    fun searchCategory(context: Context, categoryMcat: String)
    fun searchKeyword(activity: Activity, query: String)

    /**
     * Takes the favourite's current email and push frequencies; the callback receives the result
     * type together with an email and a push frequency.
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
        onFavouriteChangeCallback: (FavouriteResultType, EmailFrequency, PushFrequency) -> Unit
    )

    fun openMotorsSellBottomSheet(
        activity: Activity,
        fragmentManager: FragmentManager
    )

    /**
     * If the flow is started through the given launcher, its Intent result reaches the callback
     * the caller registered with it.
     */
    fun openUpgradeFlow(
        activity: Activity,
        activityResultLauncher: ActivityResultLauncher<Intent>,
        key: String,
        action: Int
    )
}
