/*
 * Lists the screens and actions outside the jobs home module that it can open, leaving each
 * implementation to the host. Methods launch from an Activity, Context or Fragment. The profile
 * and login entries return results through the caller's ActivityResultLauncher, while the
 * profile-editing entries take a plain callback instead.
 */
package nz.co.fenrevel.jobs.home.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.HashMap
import nz.co.fenrevel.search.info.SearchInfoJobs
import nz.co.fenrevel.wrapper.util.EmailFrequency
import nz.co.fenrevel.wrapper.util.FavouriteResultType
import nz.co.fenrevel.wrapper.util.PushFrequency

@Instrumented
interface JobsHomeExternalNavigationProvider {
    fun openJobsProfile(activity: Activity, activityResultLauncher: ActivityResultLauncher<Intent>)
    fun openLogin(activity: Activity, activityResultLauncher: ActivityResultLauncher<Intent>)
    /**
     * requestId defaults to null, so callers may omit it. In Kotlin, implementations inherit this
     * default and cannot declare their own.
     */
    fun openListing(activity: Activity, listingId: String, requestId: String? = null)
    /**
     * The callback gets a FavouriteResultType with an email and a push frequency, in the same
     * types as the frequencies passed in.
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
        onFavouriteChangeCallback: (
            FavouriteResultType,
            EmailFrequency,
            PushFrequency,
        ) -> Unit
    )
    /**
     * searchInfo and mcat are nullable, but showRefineDialog must always be given.
     */
    fun searchKeyword(activity: Activity, query: String, searchInfo: SearchInfoJobs?, mcat: String?, showRefineDialog: Boolean)
    fun searchCategory(context: Context, categoryMcat: String)
    /**
     * parameterState is a mutable HashMap keyed and valued by strings, so a read-only Map cannot
     * be passed without copying.
     */
    fun openSearch(activity: Activity, parameterState: HashMap<String, String>, category: String)
    fun openTierBreakDown(fragment: Fragment, launchProfile: () -> Unit)
    /**
     * Only the summary and work experience entries take a profileId, while the other
     * profile-editing entries take just the fragment and a callback.
     */
    fun openJobsProfileSummary(fragment: Fragment, profileId: Int, callback: () -> Unit)
    fun openJobsProfileWorkExperience(fragment: Fragment, profileId: Int, callback: () -> Unit)
    fun openJobsProfileEditDetails(fragment: Fragment, callback: () -> Unit)
    fun openJobsProfileWorkPreferences(fragment: Fragment, callback: () -> Unit)
    fun openJobsProfileSkills(fragment: Fragment, callback: () -> Unit)
    fun openJobsProfileRolePreference(fragment: Fragment, callback: () -> Unit)
    fun openAppliedJobs(activity: Activity)
    fun openSalaryGuide(activity: Activity)
    fun openStore(context: Context, storePath: String)
}
