/*
 * Hosts a three-tab pager of search lists, passes clicks from the tab fragments on to the view
 * model, and sends view-model output back out to those tabs. The view model is created in onCreate
 * from an injected factory. View states arrive through onViewStateChanged and are pushed into a
 * BehaviorSubject. Each tab fragment gets its stream from getSearches, which hands that subject
 * and the requested SearchType to GetSearchesByTypeUseCase. One-off view events become subclass
 * navigation calls or a snackbar.
 */
package nz.co.fenrevel.jobs.feature.mysearches.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.common.dagger.fragment.DaggerFragment
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.jobs.common.data.SearchType
import nz.co.fenrevel.jobs.core.R as CoreR
import nz.co.fenrevel.jobs.feature.home.R
import nz.co.fenrevel.jobs.feature.home.databinding.FragmentMySearchesContainerBinding
import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.Search
import nz.co.fenrevel.jobs.feature.mysearches.domain.GetSearchesByTypeUseCase
import nz.co.fenrevel.jobs.feature.mysearches.domain.MySearchesHub
import nz.co.fenrevel.jobs.feature.mysearches.util.showActionSnackbar
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldView
import nz.co.fenrevel.wrapper.util.FavouriteType

/**
 * Base implementation for [MySearchesContainerFragment].
 */
abstract class MySearchesContainerBaseFragment<C : DaggerComponent> :
    DaggerFragment(),
    MySearchesHub,
    ScaffoldView<
        MySearchesState,
        MySearchesEvent,
        MySearchesViewState,
        MySearchesViewEvent,
        MySearchesViewModel
        > {

    // Set to null in onDestroyView, so the getter returns null once the view is gone and every use
    // below goes through a safe call that then does nothing.
    private var _binding: FragmentMySearchesContainerBinding? = null
    private val binding get() = _binding

    // Must be assigned before onCreate runs, because onCreate reads it and an unset lateinit
    // throws.
    lateinit var viewModelFactory: ViewModelFactory<MySearchesViewModel>
    override lateinit var viewModel: MySearchesViewModel

    /**
     * Publisher to be notified when view state changes.
     * Any registered subscribers will receive the changes and updated their view when it's state changes.
     */
    private val viewStatesPublisher = BehaviorSubject.create<MySearchesViewState>()

    abstract fun promptToLogin(search: Search)

    abstract fun startSearchResults(search: Search)

    // onViewEvent calls this without favouriteType, so that path always passes ATTRIBUTE_SEARCH.
    abstract fun addOrUpdateToFavourites(
        favouriteType: FavouriteType? = FavouriteType.ATTRIBUTE_SEARCH,
        search: Search
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(MySearchesViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMySearchesContainerBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        setupView(savedInstanceState) {
            setupToolbar()

            // Setup adapter
            binding?.viewPager?.let {
                // Three pages match positions 0 to 2, which the adapter maps to search types; with
                // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed.
                it.adapter = MySearchesFragmentPagerAdapter(
                    childFragmentManager,
                    FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
                    3,
                    it.context
                )
            }
            // Tab titles come from the adapter's getPageTitle. The listener added below is not
            // called for the tab that is already selected, so the first tab is reported to the
            // view model by hand.
            binding?.tabLayout?.setupWithViewPager(binding?.viewPager)

            // Track the default selection
            viewModel.onTabShown(0)

            // Setup tab selection listener
            binding?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

                // Reselecting the current tab is ignored, so onTabShown fires only when the
                // position changes.
                override fun onTabReselected(tab: TabLayout.Tab) = Unit

                override fun onTabUnselected(tab: TabLayout.Tab) = Unit

                override fun onTabSelected(tab: TabLayout.Tab) {
                    viewModel.onTabShown(tab.position)
                }
            })
        }
        viewModel.onViewShown()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        saveState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    // The BehaviorSubject keeps the latest state, so a tab fragment that subscribes later through
    // getSearches still gets the current state at once.
    override fun onViewStateChanged(
        oldViewState: MySearchesViewState?,
        newViewState: MySearchesViewState
    ) {
        // Broadcast new view state to listeners
        viewStatesPublisher.onNext(newViewState)
    }

    override fun onViewEvent(viewEvent: MySearchesViewEvent) {
        when (viewEvent) {
            is PromptToLogin -> promptToLogin(viewEvent.search)

            is AddToFavourites -> addOrUpdateToFavourites(search = viewEvent.search)

            is StartSearchResults -> startSearchResults(viewEvent.search)

            is ShowMessage -> {
                // Message, action title and listener come straight from the event; nothing is
                // shown if the view has been destroyed.
                binding?.mySearchesContainerView?.showActionSnackbar(
                    viewEvent.message,
                    viewEvent.actionTitle,
                    viewEvent.actionListener
                )
            }
        }
    }

    // These MySearchesHub callbacks from the tab fragments only forward to the view model,
    // together with the tab's SearchType.
    override fun onSearchClicked(search: Search, tabType: SearchType) {
        viewModel.onSearchClicked(search, tabType)
    }

    override fun onSearchSaved(search: Search, tabType: SearchType) {
        viewModel.onSearchSaved(search, tabType)
    }

    override fun onSearchDeleteOrUpdate(search: Search, tabType: SearchType) {
        viewModel.onSearchDeletedOrUpdated(search, tabType)
    }

    // Each call passes the same shared publisher, so all tabs read from one source of view states.
    override fun getSearches(searchType: SearchType): Observable<MySearchesViewState> {
        return GetSearchesByTypeUseCase.execute(searchType, viewStatesPublisher)
    }

    // Shows resId through the container's snackbar helper; nothing happens when the view is gone.
    fun showError(resId: Int) {
        binding?.mySearchesContainerView?.showActionSnackbar(resId)
    }

    private fun setupToolbar() {
        val upArrow = ContextCompat.getDrawable(requireContext(), CoreR.drawable.vd_jobs_navigation_icon)
        // mutate gives this toolbar its own drawable state, so later changes to the icon do not
        // leak into other users of the same resource; the !! throws if the drawable cannot be
        // loaded.
        val navigationIcon = upArrow!!.mutate()

        binding?.toolbar?.navigationIcon = navigationIcon
        binding?.toolbar?.setTitle(getString(R.string.jobs_my_searches_title))
        binding?.toolbar?.let { ViewCompat.setElevation(it, 0f) }
        binding?.toolbar?.setNavigationOnClickListener {
            // Users can back out
            requireActivity().onBackPressed()
        }
    }
}
