/*
 * Shows the salary guide screen as a Compose view inside a Dagger-injected fragment, feeding one
 * view model's state into a filter bottom sheet and the guide content behind it. The launch
 * category names go to the view model before the view is built. Each state property is collected
 * on its own, so the sheet and the guide recompose from the same source. User choices flow back
 * through view-model setters and tracking calls. Job search, listing opening, watchlist toggles
 * and sharing go through the injected resolvers and platform intents, and the highest paid jobs
 * reload on every resume.
 */
package nz.co.fenrevel.jobs.pca.ui.salaryhost

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels

import dagger.android.support.DaggerFragment

import javax.inject.Inject

import kotlinx.coroutines.launch

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.extensions.collectAsState
import nz.co.fenrevel.chassis.extensions.withState
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.jobs.pca.R
import nz.co.fenrevel.jobs.pca.di.PCAListingActionResolver
import nz.co.fenrevel.jobs.pca.di.PCASubConfig
import nz.co.fenrevel.jobs.pca.di.PCAWatchListActionResolver
import nz.co.fenrevel.jobs.pca.di.SalarySearchActionResolver
import nz.co.fenrevel.jobs.pca.ui.salaryfiltermodal.SalaryFilterSheetContent
import nz.co.fenrevel.jobs.pca.ui.salaryguide.SalaryGuide
import nz.co.fenrevel.jobs.pca.ui.salaryhost.state.SalaryHostState
import nz.co.fenrevel.jobs.pca.ui.salaryhost.viewmodel.SalaryHostViewModel
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.bottomsheet.TGBottomSheet
import nz.norbenex.compose.theme.TangramTheme

class SalaryHostFragment : DaggerFragment() {

    /**
     * Created lazily on first access through the injected factory. DaggerFragment injects in
     * onAttach, so the factory is set before onCreateView first reads this.
     */
    private val viewModel: SalaryHostViewModel by viewModels {
        viewModelFactory
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SalaryHostViewModel>

    @Inject
    lateinit var jobsSearchActionResolver: SalarySearchActionResolver

    /**
     * Supplies the share toggle and the two day thresholds passed straight into the guide.
     */
    @Inject
    lateinit var pcaSubConfig: PCASubConfig

    @Inject
    internal lateinit var listingActionResolver: PCAListingActionResolver

    @Inject
    internal lateinit var watchlistResolver: PCAWatchListActionResolver

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs each time the view is created, including when the fragment comes back from the back
        // stack, so the view model always gets the launch names before composition.
        viewModel.setLaunchParams(categoryName, subCategoryName)
        return ComposeView(requireContext()).apply {
            setContent {
                // Each collectAsState call watches a single state property, so a change to one
                // property only recomposes the code that reads it.
                val homeData = viewModel.collectAsState(SalaryHostState::salaryHomeData)
                val selectedCategory =
                    viewModel.collectAsState(SalaryHostState::selectedCategory)
                val selectedSubCategory =
                    viewModel.collectAsState(SalaryHostState::selectedSubCategory)
                val nationalSalaryGuideData =
                    viewModel.collectAsState(SalaryHostState::nationalSalaryGuideData)
                val regionalSalaryGuideData =
                    viewModel.collectAsState(SalaryHostState::regionalSalaryGuideData)
                val selectedRegion =
                    viewModel.collectAsState(SalaryHostState::selectedRegion)
                val highestPaidJobs = viewModel.collectAsState(SalaryHostState::highestPaidJobs)
                // The initial value is remembered and only used on the first composition. With a
                // null or blank launch category, for example "", the sheet opens half expanded so
                // a category can be picked; with a launch category it starts hidden and the guide
                // shows directly.
                val bottomSheetState = rememberModalBottomSheetState(
                    if (this@SalaryHostFragment.categoryName
                            .isNullOrBlank()
                    ) ModalBottomSheetValue.HalfExpanded else ModalBottomSheetValue.Hidden
                )
                // Scope bound to this composition, needed because hide and show on the sheet state
                // are suspend calls made from click callbacks.
                val scope = rememberCoroutineScope()

                // This check runs during composition, so it keeps firing on recompositions until
                // the view model moves homeData out of Uninitialized.
                if (homeData.value is Async.Uninitialized) {
                    viewModel.getAvailableCategories()
                }
                // Runs on every recomposition. Once a category is set while the sheet is hidden,
                // the guide opens by itself only while no regional load has been started, so a
                // failed load waits for the user to search again instead of repeating here.
                if (!bottomSheetState.isVisible &&
                    selectedCategory.value != null &&
                    regionalSalaryGuideData.value is Async.Uninitialized
                ) {
                    viewModel.trackSearchSalariesClicked()
                    viewModel.openSalaryGuide()
                }
                TangramTheme {
                    TGSurface {
                        // The sheet slot holds the filter controls and the trailing content holds
                        // the guide. Searching tracks the click, opens the guide and then hides
                        // the sheet in the composition scope.
                        TGBottomSheet(
                            modifier = Modifier.statusBarsPadding(),
                            state = bottomSheetState,
                            sheetContent = {
                                SalaryFilterSheetContent(
                                    salaryHomeData = homeData.value,
                                    nationalSalaryGuideData = nationalSalaryGuideData.value,
                                    category = selectedCategory.value,
                                    subCategory = selectedSubCategory.value,
                                    region = selectedRegion.value,
                                    setCategory = viewModel::setSelectedCategory,
                                    setSubCategory = viewModel::setSelectedSubCategory,
                                    setRegion = viewModel::setSelectedRegion,
                                    searchEnabled = viewModel.shouldEnableSearchSalariesButton(),
                                    onSearchSalaries = {
                                        viewModel.trackSearchSalariesClicked()
                                        viewModel.openSalaryGuide()
                                        scope.launch { bottomSheetState.hide() }
                                    },
                                    launchCategoryName = this@SalaryHostFragment.categoryName,
                                    launchSubCategoryName = this@SalaryHostFragment.subCategoryName,
                                    addDefaultSubCategoryAndReturn = viewModel::addDefaultSubCategoryAndReturn,
                                    selectBothCategoryAndSubCategory =
                                    viewModel::setBothSelectedCategoryAndSubCategory
                                )
                            }
                        ) {
                            // Both search callbacks launch the same top-paying search with the
                            // current selections and differ only in the tracking event they send.
                            // The filter button re-shows the sheet, and watchlist clicks go
                            // straight to the resolver with no tracking.
                            SalaryGuide(
                                modifier = Modifier.fillMaxSize(),
                                nationalSalaryData = nationalSalaryGuideData.value,
                                regionalTrendData = regionalSalaryGuideData.value,
                                region = selectedRegion.value,
                                onSearchClick = {
                                    viewModel.trackTopSearchClicked()
                                    launchSearchTopPayingJobs(
                                        selectedCategory.value?.categoryId,
                                        selectedSubCategory.value?.categoryId,
                                        selectedRegion.value?.regionId
                                    )
                                },
                                onTopPayingSearchClick = {
                                    viewModel.trackBottomSearchClicked()
                                    launchSearchTopPayingJobs(
                                        selectedCategory.value?.categoryId,
                                        selectedSubCategory.value?.categoryId,
                                        selectedRegion.value?.regionId
                                    )
                                },
                                onBackPress = { activity?.onBackPressed() },
                                onFilterPressed = {
                                    scope.launch { bottomSheetState.show() }
                                },
                                onShareClick = {
                                    viewModel.trackShareClicked(); sharePCALink()
                                },
                                showShare = pcaSubConfig.enableJobsPCASocialShare,
                                highestPaidJobs = highestPaidJobs.value,
                                earlyApplicantDaysRemoteConfig = pcaSubConfig.fomoFlagEarlyApplicantDays,
                                closingSoonDaysRemoteConfig = pcaSubConfig.fomoFlagClosingSoonDays,
                                onlistingClick = { listingId ->
                                    viewModel.trackHighestPaidJobsCarouselClick()
                                    listingActionResolver.openListing(requireActivity(), listingId)
                                },
                                onWatchListClick = { mutableListing ->
                                    watchlistResolver.toggleWatchlist(requireActivity(), mutableListing)
                                }
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every resume, not only on first creation, so returning from an opened
        // listing or watchlist change refreshes the carousel.
        viewModel.getHighestPaidJobs()
    }

    private fun sharePCALink() {
        // Reads one snapshot of the current state; with no selected category nothing is shared.
        viewModel.withState {
            val state = this
            if (state.selectedCategory != null) {
                // A non-empty sub-category path wins; otherwise the category path is used. For
                // example, a sub-category path of "" falls back to the category's path.
                val categoryCanonicalPath =
                    state.selectedSubCategory?.canonicalPath
                        ?.takeIf { it.isNotEmpty() }
                        ?.let { state.selectedSubCategory?.canonicalPath }
                        ?: state.selectedCategory.canonicalPath
                // A null path is turned into an empty string before the URL is built.
                val fullURLForCanonicalPath = viewModel.getShareURL(categoryCanonicalPath ?: "")
                // Builds a plain-text SEND intent whose title and body come from string resources,
                // with the built URL formatted into the body text.
                val shareIntent = Intent(Intent.ACTION_SEND)
                val extras = Bundle()
                extras.putString(Intent.EXTRA_TITLE, getString(R.string.salary_guide))
                extras.putString(
                    Intent.EXTRA_TEXT,
                    getString(R.string.share_salary_guide_text, fullURLForCanonicalPath)
                )
                shareIntent.putExtras(extras)
                shareIntent.type = "text/plain"
                // Wrapped in a chooser; if no activity can take the intent, the exception is
                // caught and a long toast is shown instead of crashing.
                try {
                    startActivity(
                        Intent.createChooser(
                            shareIntent,
                            getString(R.string.share_chooser_title)
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(
                        context,
                        getString(R.string.activity_not_found),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    /**
     * Does nothing when the fragment has no activity or no category is selected, because the
     * resolver needs both a category id and an activity.
     */
    private fun launchSearchTopPayingJobs(
        categoryId: Int?,
        subCategoryId: Int?,
        regionId: Int?
    ) {
        activity?.let {
            if (categoryId != null) {
                // A region id of zero is sent as null and any other value as is, so 0 becomes null
                // and 5 stays 5. The sub-category id is passed through even when null.
                jobsSearchActionResolver.searchTopPayingJobs(
                    categoryId,
                    subCategoryId,
                    if (regionId == 0) null else regionId,
                    it
                )
            }
        }
    }

}
