/*
 * Lists the items already picked on the multi-select screen and lets the user unpick them. The
 * view model is taken from the parent fragment's ViewModelProvider, so this page and its sibling
 * pages read and change one shared selection. Each state from that view model replaces the
 * adapter's selected items and redraws the whole list, and a chip click reports its item with
 * false, meaning unpicked.
 */
package nz.co.fenrevel.feature.search.ui.refine.multiselect.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import nz.co.fenrevel.common.extension.viewLifecycleLazy
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.feature.search.di.SearchComponentProvider
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.MultiselectSelectionLayoutBinding
import nz.co.fenrevel.fenrevel.feature.search.refine.multiselect.domain.MultiSelectViewState
import nz.co.fenrevel.fenrevel.feature.search.refine.multiselect.presentation.MultiSelectViewModel
import nz.co.fenrevel.fenrevel.feature.search.refine.multiselect.presentation.SelectedChipsAdapter

/**
 * The multi-select screen's page of the items picked, as chips; closing a chip unpicks its item.
 * It shares the view model of the [MultiSelectTabFragment] holding it.
 */
class MultiSelectSelectedItemsFragment : Fragment(R.layout.multiselect_selection_layout) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<MultiSelectViewModel>

    /**
     * Built on first use, after onAttach has injected the factory; requireParentFragment throws if
     * this fragment is not hosted by another fragment.
     */
    private val viewModel: MultiSelectViewModel by lazy {
        ViewModelProvider(requireParentFragment(), viewModelFactory)[MultiSelectViewModel::class.java]
    }

    private val binding: MultiselectSelectionLayoutBinding? by viewLifecycleLazy {
        view?.let { MultiselectSelectionLayoutBinding.bind(it) }
    }

    /**
     * The click handler reads viewModel only when called, so creating the adapter at construction
     * does not need the factory yet.
     */
    private val adapter = SelectedChipsAdapter(emptyList()) { parameterItem ->
        viewModel.parameterClicked(parameterItem, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        SearchComponentProvider.getComponent(context).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.selectedChipsRecyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@MultiSelectSelectedItemsFragment.adapter
        }
        // Observing with viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.viewStateLiveData.observe(viewLifecycleOwner) { onViewStateChange(it) }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun onViewStateChange(viewState: MultiSelectViewState) {
        adapter.selectedItems = viewState.selectedParameterItems
        adapter.notifyDataSetChanged()
    }
}
