/*
 * Jobs version of the my-searches screen: it injects its dependencies through a JobsHomeComponent
 * and sends login, registration and search actions to injected navigators. Both
 * addOrUpdateToFavourites and a returning login result (request code 314 carrying the Search under
 * "result_data") lead to showAddToFavouritesDialog. That method shows one favourites dialog and
 * listens for its "update_favourite_result". processUpdateFavouritesResult then passes successful
 * changes to viewModel and shows an error string for each failure.
 */
package nz.co.fenrevel.fenrevel.feature.jobs.mysearches.presentation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.animation.Animation
import androidx.fragment.app.setFragmentResultListener
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.favourites.updatefavourites.OnAddFavouriteFailed
import nz.co.fenrevel.favourites.updatefavourites.OnEmailFrequencyUpdated
import nz.co.fenrevel.favourites.updatefavourites.OnFavouriteAdded
import nz.co.fenrevel.favourites.updatefavourites.OnFavouriteRemoved
import nz.co.fenrevel.favourites.updatefavourites.OnRemoveFavouriteFailed
import nz.co.fenrevel.favourites.updatefavourites.OnUpdateFavouriteFailed
import nz.co.fenrevel.favourites.model.UpdateFavouriteParams
import nz.co.fenrevel.favourites.updatefavourites.UpdateFavouritesViewEvent
import nz.co.fenrevel.favourites.updatefavourites.UpdateFavouritesDialogFragmentArgumentsBuilder
import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.Search
import nz.co.fenrevel.jobs.feature.mysearches.presentation.MySearchesContainerBaseFragment
import nz.co.fenrevel.login.api.LoginNavigator
import nz.co.fenrevel.navigation.FragmentAnimationUtil
import nz.co.fenrevel.navigation.FragmentNavigationInterface
import nz.co.fenrevel.registration.api.RegistrationNavigator
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation
import nz.co.fenrevel.search.info.AbstractSearchInfo
import nz.co.fenrevel.search.info.api.config.ParameterListConfig
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.feature.home.jobs.dagger.JobsHomeComponent
import nz.co.fenrevel.fenrevel.feature.home.jobs.util.SearchExtensions.toSearchInfoJobs
import nz.co.fenrevel.fenrevel.feature.home.jobs.util.SearchTypeExtensions.toFavouritesSearchType
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.util.FavouriteType

@Instrumented
class MySearchesContainerFragment : MySearchesContainerBaseFragment<JobsHomeComponent>() {
    @Inject
    lateinit var loginNavigator: LoginNavigator

    @Inject
    lateinit var registrationNavigator: RegistrationNavigator

    @Inject
    lateinit var standardSearchContainerNavigation: StandardSearchContainerNavigation

    @Inject
    lateinit var parameterListConfig: ParameterListConfig

    @Inject
    lateinit var categoryManager: CategoryManager

    @Inject
    lateinit var wrapper: FenreVelWrapper

    /**
     * Builds a fresh JobsHomeComponent from the application component on every call; inject does
     * nothing when given null, which leaves the lateinit fields unset.
     */
    override fun createComponent(): JobsHomeComponent? {
        return DaggerInjectionUtil.getApplicationComponent(context)
            .jobsHomeComponentBuilder
            .build()
    }

    override fun inject(component: JobsHomeComponent?) {
        component?.inject(this)
    }

    override fun onLogin() {
        loginNavigator.start(requireActivity())
    }

    override fun onRegister() {
        registrationNavigator.navigateToPersonalRegistration(requireActivity())
    }

    /**
     * Starting a search hands control back through the activity's back handling instead of opening
     * a new screen.
     */
    override fun onStartSearch() {
        requireActivity().onBackPressed()
    }

    /**
     * transit and nextAnim are ignored, so the animation depends only on enter, with false always
     * passed as the third argument.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        return FragmentAnimationUtil.onCreateAnimation(this, enter, false)
    }

    /**
     * type is unused; every call opens the same dialog for the given search.
     */
    override fun addOrUpdateToFavourites(type: FavouriteType?, search: Search) {
        showAddToFavouritesDialog(search)
    }

    /**
     * The request code 314 is the one onActivityResult checks, and the search is passed along so
     * it can be read back from "result_data".
     */
    override fun promptToLogin(search: Search) {
        loginNavigator.startForResult(
            requireActivity(),
            314,
            search
        )
    }

    /**
     * Turns the Search into jobs search info, then opens the standard search container with its
     * category and state, the two fixed booleans and an empty Bundle.
     */
    override fun startSearchResults(search: Search) {
        val searchInfo: AbstractSearchInfo = search.toSearchInfoJobs(
            categoryManager = categoryManager,
            searchApi = wrapper.searchApi,
            resources = resources,
            parameterListConfig = parameterListConfig
        )
        standardSearchContainerNavigation.start(
            requireContext(),
            searchInfo.parameters.category,
            true,
            false,
            searchInfo.parameters.state, Bundle()
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null intent, another request code, a missing extra or a null Search all end here
        // without showing anything.
        if (data == null) return
        if (requestCode == 314 && data.hasExtra(
                "result_data"
            )
        ) {
            val search = data.getParcelableExtra<Search?>("result_data")
            if (search == null) return
            showAddToFavouritesDialog(search)
        }
    }

    private fun showAddToFavouritesDialog(search: Search) {
        // The tag check stops a second dialog from stacking when this runs again while one is
        // open. favouriteId and emailFrequency must be non-null, because the !! operators throw
        // otherwise.
        if (parentFragmentManager.findFragmentByTag("dialog_favourite") == null) {
            val params = UpdateFavouriteParams.FromHome(
                FavouriteType.ATTRIBUTE_SEARCH,
                search.favouriteId!!,
                search.searchType.toFavouritesSearchType(),
                search.emailFrequency!!,
                "jobs"
            )

            val dialog =
                UpdateFavouritesDialogFragmentArgumentsBuilder(params).buildFragment()

            // The listener is registered before the dialog is shown and replaces any earlier
            // listener under this key. A missing value, or one that is not an
            // UpdateFavouritesViewEvent, is ignored.
            setFragmentResultListener("update_favourite_result") { _, result ->
                val searchResult =
                    result["update_favourite_result"] as? UpdateFavouritesViewEvent
                if (searchResult == null) return@setFragmentResultListener

                processUpdateFavouritesResult(searchResult)
            }

            dialog.show(
                parentFragmentManager,
                "dialog_favourite"
            )
        }
    }

    /**
     * Takes Any, so unmatched types pass through the when with no effect. Adding a favourite
     * requires a non-null recentSearchId, and add and update failures share one message.
     */
    fun processUpdateFavouritesResult(result: Any) {
        when (result) {
            is OnEmailFrequencyUpdated -> {
                viewModel.onFavouriteUpdated(
                    result.favouriteId,
                    result.emailFrequency
                )
            }
            is OnFavouriteAdded -> {
                viewModel.onFavouriteAdded(
                    result.recentSearchId!!,
                    result.favouriteId,
                    result.emailFrequency
                )
            }
            is OnFavouriteRemoved -> {
                viewModel.onFavouriteRemoved(result.favouriteId)
            }
            is OnAddFavouriteFailed -> {
                showError(R.string.favourite_search_update_failed)
            }
            is OnRemoveFavouriteFailed -> {
                showError(R.string.search_removal_failed)
            }
            is OnUpdateFavouriteFailed -> {
                showError(R.string.favourite_search_update_failed)
            }
        }
    }

    companion object {
        /**
         * The cast throws if the activity is not a FragmentNavigationInterface; a new instance is
         * pushed, and no request code or result callback is set up here.
         */
        fun startForResult(activity: Activity) {
            val nav = activity as FragmentNavigationInterface
            nav.pushFragment(MySearchesContainerFragment())
        }
    }
}
