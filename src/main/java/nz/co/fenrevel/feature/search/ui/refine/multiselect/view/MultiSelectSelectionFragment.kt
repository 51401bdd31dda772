/*
 * Shows the list of items to pick from on the multi-select screen, with a search field above it.
 * The view model comes from the parent fragment's ViewModelProvider, so picks made here show up on
 * the sibling page of picked items. Checking or unchecking a row and typing in the search field
 * both go to the view model, and its next state redraws the list and decides whether the search
 * field shows.
 */
package nz.co.fenrevel.feature.search.ui.refine.multiselect.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import nz.co.fenrevel.common.extension.viewLifecycleLazy
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.feature.search.di.SearchComponentProvider
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.MultiselectFragmentLayoutBinding
import nz.co.fenrevel.fenrevel.feature.search.refine.multiselect.domain.MultiSelectViewState
import nz.co.fenrevel.fenrevel.feature.search.refine.multiselect.presentation.MultiSelectSelectionAdapter
import nz.co.fenrevel.fenrevel.feature.search.refine.multiselect.presentation.MultiSelectViewModel

/**
 * The multi-select screen's page of items to pick from, with a search field over them for large
 * lists. It shares the view model of the [MultiSelectTabFragment] holding it.
 */
class MultiSelectSelectionFragment : Fragment(R.layout.multiselect_fragment_layout) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<MultiSelectViewModel>

    private val viewModel: MultiSelectViewModel by lazy {
        ViewModelProvider(requireParentFragment(), viewModelFactory)[MultiSelectViewModel::class.java]
    }

    private val binding: MultiselectFragmentLayoutBinding? by viewLifecycleLazy {
        view?.let { MultiselectFragmentLayoutBinding.bind(it) }
    }

    /**
     * Each toggle passes the item and whether its row is now checked to the view model.
     */
    private val adapter = MultiSelectSelectionAdapter { parameterItem, isChecked ->
        viewModel.parameterClicked(parameterItem, isChecked)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        SearchComponentProvider.getComponent(context).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.parameterItemsRecyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@MultiSelectSelectionFragment.adapter
        }
        // Submit returns false so the search view's own handling runs; each text change, including
        // a null one turned into an empty string, goes to the view model as the search term.
        binding?.searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean = false

            override fun onQueryTextChange(newText: String?): Boolean {
                viewModel.onSearchTermChanged(newText.orEmpty())
                return true
            }
        })
        viewModel.viewStateLiveData.observe(viewLifecycleOwner) { onViewStateChange(it) }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun onViewStateChange(viewState: MultiSelectViewState) {
        // The search field and its divider show only when the view model flags the list as large.
        binding?.searchView?.isVisible = viewState.isLargeList
        binding?.searchViewDivider?.isVisible = viewState.isLargeList
        // Both lists are replaced before a single full redraw, so rows are bound with matching
        // items and picks.
        adapter.items = viewState.parameterItems
        adapter.selectedItems = viewState.selectedParameterItems
        adapter.notifyDataSetChanged()
    }
}
