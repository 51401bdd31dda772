/*
 * Routes the jobs home screen's outgoing navigation to other features. Each override turns one
 * request into a call on search navigation, the store or listing screens, a profile activity, or
 * one of the profile edit dialogs. The search entry points build a parameter map that asks for
 * metadata and carries the remote-config collections value, then hand it to bottomNavigation. The
 * profile dialog methods wrap the caller's plain lambda so it runs when the dialog is dismissed.
 * The favourite method shows one tagged dialog, listens for its fragment result, turns that event
 * into a FavouriteResultType and reports it with the frequencies that now apply.
 */
package nz.co.fenrevel.fenrevel.integration.jobshomepage

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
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
import nz.co.fenrevel.jobs.home.navigation.JobsHomeExternalNavigationProvider
import nz.co.fenrevel.jobs.pca.ui.salaryhost.SalaryHostFragment
import nz.co.fenrevel.jobs.profile.legacy.feature.details.ProfileDetailsDialogFragmentCallback
import nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.profilehome.JobsProfileHomeActivity
import nz.co.fenrevel.jobs.profile.legacy.feature.tiers.TiersBreakDownDialogFragment
import nz.co.fenrevel.jobs.profile.legacy.feature.update.details.UpdatePersonalDetailsDialogFragment
import nz.co.fenrevel.jobs.profile.legacy.feature.update.details.UpdateSummaryAutoSizeMVPDialogFragment
import nz.co.fenrevel.jobs.profile.legacy.feature.update.experience.UpdateExperienceDialogFragment
import nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.UpdateNextRolePreferenceDialogFragment
import nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.UpdateWorkPreferenceDialogFragment
import nz.co.fenrevel.jobs.profile.legacy.feature.update.skills.AddSkillsFragment
import nz.co.fenrevel.login.api.LoginNavigator
import nz.co.fenrevel.navigation.FragmentNavigationInterface
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation
import nz.co.fenrevel.search.info.SearchInfoJobs
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.config.miscSubConfig
import nz.co.fenrevel.fenrevel.feature.home.jobs.presentation.ui.appliedjobs.AppliedJobsFragment
import nz.co.fenrevel.fenrevel.feature.store.presentation.StoreFragment
import nz.co.fenrevel.fenrevel.fragment.listings.ListingFragment
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.util.EmailFrequency
import nz.co.fenrevel.wrapper.util.FavouriteResultType
import nz.co.fenrevel.wrapper.util.FavouriteType
import nz.co.fenrevel.wrapper.util.PushFrequency

/**
 * The class holds no state of its own between calls, only the four dependencies given to the
 * constructor; remote config is read again on every search call, so a changed
 * searchReturnCollections value is picked up on the next request.
 */
class JobsHomeNavigationProviderImpl(
    private val appConfig: RemoteConfig,
    private val sessionManager: SessionManager,
    private val loginNavigator: LoginNavigator,
    private val bottomNavigation: StandardSearchContainerNavigation,
) : JobsHomeExternalNavigationProvider {

    /**
     * Opens the search container straight on the given category with the category dialog
     * suppressed; the only extra parameters are the metadata flag and the remote-config
     * collections value.
     */
    override fun searchCategory(context: Context, categoryMcat: String) {
        bottomNavigation.start(
            context = context,
            categoryMcat = categoryMcat,
            showCategoryDialog = false,
            paramMap = hashMapOf(
                "return_metadata" to "true",
                "return_collections" to appConfig.miscSubConfig().searchReturnCollections,
            )
        )
    }

    /**
     * Starts the store screen for the given path with no search parameters, passing the session
     * manager through.
     */
    override fun openStore(
        context: Context,
        storePath: String,
    ) {
        StoreFragment.start(
            context = context,
            storePath = storePath,
            searchParams = null,
            sessionManager = sessionManager,
        )
    }

    /**
     * Passes requestId through unchanged, even when it is null, and fixes the fourth argument of
     * ListingFragment.start to null.
     */
    override fun openListing(
        activity: Activity,
        listingId: String,
        requestId: String?,
    ) {
        ListingFragment.start(
            activity,
            listingId,
            requestId,
            null
        )
    }

    /**
     * A query that passes as a listing id bypasses search and opens that listing, so searchInfo,
     * mcat and showRefineDialog only matter for text queries.
     */
    override fun searchKeyword(
        activity: Activity,
        query: String,
        searchInfo: SearchInfoJobs?,
        mcat: String?,
        showRefineDialog: Boolean
    ) {
        // For example, a query accepted by Listing.isValidListingId goes to openListing with only
        // the activity and the id, and no search is run.
        if (Listing.isValidListingId(query)) {
            openListing(
                activity = activity,
                listingId = query,
            )
        } else {
            // When searchInfo is given, its stored parameter state is used as it is, and the query
            // text is not added to it. That state must be non-null, or the !! throws. Without
            // searchInfo, a fresh map carries the query as search_string.
            val parameters = if (searchInfo != null) searchInfo.parameters.state!! else hashMapOf(
                "return_metadata" to "true",
                "search_string" to query,
                "return_collections" to appConfig.miscSubConfig().searchReturnCollections,
            )

            // Jobs root category when no mcat is given
            bottomNavigation.start(
                activity,
                mcat ?: "5000-",
                false,
                false,
                showRefineDialog,
                parameters,
            )
        }
    }

    /**
     * The cast only succeeds when the activity implements FragmentNavigationInterface, and any
     * other activity throws ClassCastException. The salary host fragment is pushed onto that
     * activity's own fragment stack.
     */
    override fun openSalaryGuide(activity: Activity) {
        (activity as FragmentNavigationInterface).pushFragment(
            fragment = SalaryHostFragment()
        )
    }

    override fun openJobsProfile(
        activity: Activity,
        activityResultLauncher: ActivityResultLauncher<Intent>,
    ) {
        // The result comes back through whatever callback the caller registered with
        // activityResultLauncher, not through this class.
        val intent = Intent(activity, JobsProfileHomeActivity::class.java)
        // The flag is fixed at false, so the profile home is always opened this way with
        // intent_edit_tag set to false.
        intent.putExtra("intent_edit_tag", false)
        activityResultLauncher.launch(intent)
    }

    /**
     * Only the activity is passed as context, so applied jobs takes no filter or selection from
     * this screen.
     */
    override fun openAppliedJobs(activity: Activity) {
        AppliedJobsFragment.start(
            context = activity
        )
    }

    /**
     * launchProfile is handed to the tier breakdown dialog as it is, with no wrapping.
     */
    override fun openTierBreakDown(fragment: Fragment, launchProfile: () -> Unit) {
        TiersBreakDownDialogFragment.show(
            parent = fragment,
            launchProfile = launchProfile
        )
    }

    /**
     * The personal details dialog takes the plain lambda directly, unlike the edit dialogs below,
     * which need a ProfileDetailsDialogFragmentCallback.
     */
    override fun openJobsProfileEditDetails(fragment: Fragment, callback: () -> Unit) {
        UpdatePersonalDetailsDialogFragment.show(
            fragment = fragment,
            tag = "update_personal_details",
            callback = callback,
        )
    }

    /**
     * profileId and workPreference are both null, so the dialog starts with no prefilled
     * preference; callback runs when onDismissDialog fires.
     */
    override fun openJobsProfileRolePreference(fragment: Fragment, callback: () -> Unit) {
        UpdateNextRolePreferenceDialogFragment.show(
            profileId = null,
            workPreference = null,
            fragment = fragment,
            tag = "update_personal_role_preference",
            callback = object : ProfileDetailsDialogFragmentCallback {
                override fun onDismissDialog() {
                    callback()
                }
            }
        )
    }

    /**
     * The skills dialog gets no profile id and an empty starting skill list, and the callback
     * adapter calls the lambda on dismissal.
     */
    override fun openJobsProfileSkills(fragment: Fragment, callback: () -> Unit) {
        AddSkillsFragment.show(
            null,
            emptyList(),
            fragment,
            "update_skill",
            object : ProfileDetailsDialogFragmentCallback {
                override fun onDismissDialog() {
                    callback()
                }
            }
        )
    }

    /**
     * Unlike the role and work preference dialogs, the summary dialog is given the caller's
     * profileId, but basicDetails is null.
     */
    override fun openJobsProfileSummary(fragment: Fragment, profileId: Int, callback: () -> Unit) {
        UpdateSummaryAutoSizeMVPDialogFragment.show(
            profileId = profileId,
            basicDetails = null,
            fragment = fragment,
            tag = "update_summary",
            callback = object : ProfileDetailsDialogFragmentCallback {
                override fun onDismissDialog() {
                    callback.invoke()
                }
            }
        )
    }

    /**
     * Opens the experience editor for the given profile with no existing entry, no profile
     * attributes and the new-to-the-workforce option switched off.
     */
    override fun openJobsProfileWorkExperience(fragment: Fragment, profileId: Int, callback: () -> Unit) {
        UpdateExperienceDialogFragment.show(
            profileId = profileId,
            workExperience = null,
            profileAttributes = null,
            showNewToTheWorkForce = false,
            fragment = fragment,
            tag = "update_experience",
            callback = object : ProfileDetailsDialogFragmentCallback {
                override fun onDismissDialog() {
                    callback.invoke()
                }
            },
        )
    }

    /**
     * Same pattern as the role preference dialog, under its own fragment tag, so the two dialogs
     * do not collide in the fragment manager.
     */
    override fun openJobsProfileWorkPreferences(fragment: Fragment, callback: () -> Unit) {
        UpdateWorkPreferenceDialogFragment.show(
            profileId = null,
            workPreference = null,
            fragment = fragment,
            tag = "update_personal_work_preference",
            callback = object : ProfileDetailsDialogFragmentCallback {
                override fun onDismissDialog() {
                    callback.invoke()
                }
            }
        )
    }

    override fun openSearch(
        activity: Activity,
        parameterState: HashMap<String, String>,
        category: String,
    ) {
        // The caller's map is copied before the two keys are written, so the caller's map is not
        // changed. Existing return_metadata or return_collections entries in the copy are
        // overwritten.
        val parameters = HashMap(parameterState).apply {
            put("return_metadata", "true")
            put("return_collections", appConfig.miscSubConfig().searchReturnCollections)
        }

        // Both the category and location dialogs are left enabled, and an empty Bundle is passed
        // as the extra arguments.
        bottomNavigation.start(
            context = activity,
            categoryMcat = category,
            forceHideCategoryDialog = false,
            showLocationDialog = false,
            paramMap = parameters,
            bundle = Bundle(),
        )
    }

    /**
     * The suppression covers the local variables below, which are only written inside the result
     * listener and so can look unused.
     */
    @Suppress("UNUSED_VALUE")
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
        onFavouriteChangeCallback: (FavouriteResultType, EmailFrequency, PushFrequency) -> Unit,
    ) {
        // These three locals are captured by the listener lambda and keep their values across
        // every result it receives. For example, after OnFavouriteAdded sets favEmailFrequency, a
        // later OnPushFrequencyUpdated still reports that email frequency rather than the original
        // argument.
        var favouriteResultType: FavouriteResultType? = null
        var favEmailFrequency: EmailFrequency? = null
        var favPushFrequency: PushFrequency? = null

        // If a dialog with this tag is already in the manager, the method does nothing: it shows
        // no second dialog and registers no new listener.
        if (fragmentManager.findFragmentByTag("add_favourite_dialog_tag") == null) {
            // A favouriteId that does not parse as an Int counts as a new favourite. For example,
            // "abc" gives favouriteId 0, DAILY and NONE, while "42" gives 42 with the caller's
            // frequencies.
            val updateFavouriteParams = UpdateFavouriteParams.FromHomeViaAPIWithPush(
                favouriteType = FavouriteType.ATTRIBUTE_SEARCH,
                searchId = searchId,
                searchType = FavouriteSearchType.RECENT_SEARCH,
                searchString = searchQueryString,
                searchItemType = searchItemType,
                favouriteId = favouriteId.toIntOrNull() ?: 0,
                emailFrequency = if (favouriteId.toIntOrNull() == null) EmailFrequency.DAILY else emailFrequency,
                pushFrequency = if (favouriteId.toIntOrNull() == null) PushFrequency.NONE else pushFrequency,
            )
            val dialogFragment = UpdateFavouriteFrequencyDialogFragmentArgumentsBuilder(updateFavouriteParams).buildFragment()
            dialogFragment.show(fragmentManager, "add_favourite_dialog_tag")

            // FragmentManager keeps one listener per result key, so this replaces any earlier
            // listener for update_favourite_result. It only fires while lifecycleOwner is at least
            // STARTED and is removed when that owner is destroyed.
            fragmentManager.setFragmentResultListener(
                "update_favourite_result",
                lifecycleOwner,
            ) { _, bundle ->

                val result = BundleCompat.getParcelable(
                    bundle,
                    "update_favourite_result",
                    UpdateFavouritesViewEvent::class.java
                )

                // Object events are matched by equality and data-carrying events by type. Every
                // branch gives a result object except the fallback, which gives null.
                favouriteResultType = when (result) {

                    OnAddFavouriteFailed -> {
                        val message = context.getString(R.string.favourite_problem_adding)
                        FavouriteResultType.Error(message)
                    }
                    OnRemoveFavouriteFailed -> {
                        val message = context.getString(R.string.favourite_problem_deleting)
                        FavouriteResultType.Error(message)
                    }
                    OnUpdateFavouriteFailed -> {
                        val message = context.getString(R.string.favourite_search_update_failed)
                        FavouriteResultType.Error(message)
                    }
                    // A failed push favourite add reuses the generic update-failed message, while
                    // OnError reuses the adding-problem message.
                    OnAddPushFavouriteFailed -> {
                        val message = context.getString(R.string.favourite_search_update_failed)
                        FavouriteResultType.Error(message)
                    }
                    is OnError -> {
                        val message = context.getString(R.string.favourite_problem_adding)
                        FavouriteResultType.Error(message)
                    }
                    is OnFavouriteAdded -> {
                        favEmailFrequency = result.emailFrequency
                        // The push frequency comes from the dialog's starting params, not from the
                        // event, so a new favourite reports NONE unless the caller passed a
                        // numeric id.
                        favPushFrequency = updateFavouriteParams.pushFrequency

                        FavouriteResultType.AddFavourite(
                            searchId,
                            result.favouriteId,
                            result.emailFrequency,
                        )
                    }
                    is OnEmailFrequencyUpdated -> {
                        favEmailFrequency = result.emailFrequency

                        FavouriteResultType.EmailFrequencyUpdate(
                            result.favouriteId,
                            searchId,
                            result.emailFrequency,
                        )
                    }
                    is OnFavouriteRemoved -> {
                        // Only removal dismisses the dialog from here, and only while it is still
                        // attached. On every other outcome the dialog is left to itself.
                        if (dialogFragment.isAdded) {
                            dialogFragment.dismissAllowingStateLoss()
                        }

                        // Clearing both means the callback falls back to the caller's original
                        // emailFrequency and pushFrequency arguments after a delete.
                        favEmailFrequency = null
                        favPushFrequency = null

                        // The delete reports the caller's original favouriteId string, not a
                        // parsed or event-supplied id.
                        FavouriteResultType.DeleteFavourite(searchId, favouriteId)
                    }
                    is OnFavouritePushAdded -> {
                        favPushFrequency = result.pushFrequency

                        FavouriteResultType.PushFrequencyAdd(
                            result.favouriteId,
                            favouriteType = result.favouriteType,
                            pushFrequency = result.pushFrequency,
                        )
                    }
                    is OnPushFrequencyUpdated -> {
                        favPushFrequency = result.pushFrequency

                        FavouriteResultType.PushFrequencyUpdate(
                            result.favouriteId,
                            pushFrequency = result.pushFrequency,
                        )
                    }
                    else -> {
                        // A null or unrecognised result clears favouriteResultType, so the
                        // callback below is skipped for that event.
                        null
                    }
                }

                // The callback fires once per recognised event. Frequencies not set by any earlier
                // event fall back to the method's arguments.
                favouriteResultType?.let {
                    onFavouriteChangeCallback.invoke(
                        it,
                        favEmailFrequency ?: emailFrequency,
                        favPushFrequency ?: pushFrequency,
                    )
                }
            }
        }
    }

    override fun openLogin(activity: Activity, activityResultLauncher: ActivityResultLauncher<Intent>) {
        // The login intent comes from loginNavigator, and its result goes to the caller's launcher
        // callback.
        return activityResultLauncher.launch(loginNavigator.getLoginIntent(activity))
    }

    companion object

}
