/*
 * Hosts the multi-select filter screen inside the filter bottom sheet: a tab layout over a pager
 * whose pages come from MultiSelectPageAdapter. It owns the view model that its child pages fetch
 * through requireParentFragment, so all pages share one state. The sheet calls onResumeDialog,
 * which stores the sheet, hands the listener and search info to the view model and sets the parent
 * parameter; state updates then set the sheet title, the clear button and whether the picked-items
 * page is added, while the typing event expands the sheet.
 */
package nz.co.fenrevel.feature.search.ui.refine.multiselect.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject
import nz.co.fenrevel.common.extension.viewLifecycleLazy
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.feature.search.di.SearchComponentProvider
import nz.co.fenrevel.feature.search.ui.dialog.SearchFilterDialog
import nz.co.fenrevel.feature.search.ui.dialog.SearchFilterDialogs.enableFooter
import nz.co.fenrevel.feature.search.ui.dialog.SearchFilterDialogs.hideClearButton
import nz.co.fenrevel.feature.search.ui.dialog.SearchFilterDialogs.setBottomSheetState
import nz.co.fenrevel.feature.search.ui.dialog.SearchFilterDialogs.showClearButton
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.dialog.FilterDialogListener
import nz.co.fenrevel.fenrevel.databinding.MultiselectTabLayoutBinding
import nz.co.fenrevel.fenrevel.feature.search.refine.multiselect.domain.MultiSelectViewEvent
import nz.co.fenrevel.fenrevel.feature.search.refine.multiselect.domain.MultiSelectViewState
import nz.co.fenrevel.fenrevel.feature.search.refine.multiselect.domain.UserTyped
import nz.co.fenrevel.fenrevel.feature.search.refine.multiselect.presentation.MultiSelectPageAdapter
import nz.co.fenrevel.fenrevel.feature.search.refine.multiselect.presentation.MultiSelectViewModel
import nz.co.fenrevel.fenrevel.feature.search.refine.multiselect.view.parameterName
import nz.co.fenrevel.search.api.provider.APIResponseStateProvider
import nz.co.fenrevel.search.info.api.SearchInfoProvider
import nz.norbenex.FragmentContainerBottomSheet

/**
 * The filter sheet's multi-select screen for the parameter named by the "parameterName" argument:
 * a page to pick items from and, once something is picked, a page of the items picked. Both pages
 * share this screen's view model.
 */
class MultiSelectTabFragment : Fragment(R.layout.multiselect_tab_layout), SearchFilterDialog {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<MultiSelectViewModel>

    @Inject
    lateinit var config: RemoteConfig

    /**
     * Scoped to this fragment, which is why the child pages pass requireParentFragment to their
     * providers.
     */
    internal val viewModel: MultiSelectViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[MultiSelectViewModel::class.java]
    }

    private val binding: MultiselectTabLayoutBinding? by viewLifecycleLazy {
        view?.let { MultiselectTabLayoutBinding.bind(it) }
    }

    /**
     * Kept so state updates can add the picked-items page; nulled in onDestroyView so the adapter
     * built for the old view is not held.
     */
    private var pageAdapter: MultiSelectPageAdapter? = null
    private var bottomSheet: FragmentContainerBottomSheet? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        SearchComponentProvider.getComponent(context).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = MultiSelectPageAdapter(this)
        pageAdapter = adapter
        binding?.let { binding ->
            binding.viewPager.adapter = adapter
            // Tab titles come from the adapter's page list at each position, so the tabs follow
            // the pages it holds.
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                tab.text = getString(adapter.pages[position].titleId)
            }.attach()
        }
        viewModel.viewStateLiveData.observe(viewLifecycleOwner) { onViewStateChange(it) }
        viewModel.viewEventLiveData.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { onViewEventTriggered(it) }
        }
    }

    override fun onDestroyView() {
        pageAdapter = null
        super.onDestroyView()
    }

    override fun onResumeDialog(
        bottomSheet: FragmentContainerBottomSheet,
        apiResponseStateProvider: APIResponseStateProvider?,
        filterDialogListener: FilterDialogListener?,
        searchInfoProvider: SearchInfoProvider?
    ) {
        // Stored first so later state updates can title the sheet and set its clear button; until
        // this call those updates skip the sheet.
        this.bottomSheet = bottomSheet
        viewModel.filterDialogListener = filterDialogListener
        viewModel.searchInfoProvider = searchInfoProvider
        bottomSheet.enableFooter(resources)
        viewModel.setParentParameter(parameterName, searchInfoProvider)
    }

    fun onViewStateChange(viewState: MultiSelectViewState) {
        bottomSheet?.let { sheet ->
            sheet.setTitleText(viewState.title)
            // The state is "clearable" when nothing but "Any" is picked, so there is nothing to clear.
            if (viewState.clearable) {
                sheet.hideClearButton()
            } else {
                // The clear button clears the parameters through the shared view model, so every
                // page sees the result in its next state.
                sheet.showClearButton { viewModel.clearParameters() }
            }
        }
        // The picked-items page is requested on every state that has picks; this method only adds
        // it and never removes it, so it stays once added even after all picks are cleared.
        if (viewState.selectedParameterItems.isNotEmpty()) {
            pageAdapter?.addSelectedItemsPage()
        }
    }

    fun onViewEventTriggered(viewEvent: MultiSelectViewEvent) {
        when (viewEvent) {
            // Typing in the search field opens the sheet fully, so the list stays in view above
            // the keyboard.
            UserTyped -> setBottomSheetState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }
}
