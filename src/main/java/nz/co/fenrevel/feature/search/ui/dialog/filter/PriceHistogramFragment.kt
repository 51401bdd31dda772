/*
 * Shows a price histogram inside the filter bottom sheet. onAttach must run first: it injects the
 * factory that the lazy viewModel needs. The sheet then calls onResumeDialog, which stores the
 * sheet, listener and provider, wires the footer and clear button to the view model and starts
 * loading the histogram for the current parameters. The view model answers through one-shot view
 * events. onViewEvent turns these events into applyRange calls, which write both price bounds and
 * tell the listener. Until onResumeDialog has run, the three nullable fields are null, so events
 * change nothing and the sheet cannot be dismissed from here.
 */
package nz.co.fenrevel.feature.search.ui.dialog.filter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import histogram.HistogramViewEvent
import histogram.RefreshSearch
import histogram.ValidateAndDismissDialog
import histogram.ValidationError
import javax.inject.Inject
import kotlinx.coroutines.launch
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.feature.search.di.SearchComponentProvider
import nz.co.fenrevel.feature.search.ui.dialog.SearchFilterDialog
import nz.co.fenrevel.feature.search.ui.dialog.SearchFilterDialogs.enableFooter
import nz.co.fenrevel.feature.search.ui.dialog.SearchFilterDialogs.showClearButton
import nz.co.fenrevel.feature.search.ui.dialog.filter.histogram.HistogramViewModel
import nz.co.fenrevel.fenrevel.activity.dialog.FilterDialogListener
import nz.co.fenrevel.fenrevel.activity.dialog.filter.parameterName
import nz.co.fenrevel.search.api.provider.APIResponseStateProvider
import nz.co.fenrevel.search.info.api.SearchInfoProvider
import nz.co.fenrevel.search.info.api.parameter.ParameterMinMax
import nz.norbenex.FragmentContainerBottomSheet
import nz.norbenex.compose.theme.TangramTheme
import rangefilter.PriceHistogramView

/**
 * The price filter of the filter sheet: the price histogram of the current search with a range
 * to pick from it. Changes refresh the search's count; the footer button validates the range,
 * applies it and closes the sheet; clear resets it.
 */
class PriceHistogramFragment : Fragment(), SearchFilterDialog {

    /**
     * This field is lateinit and is filled in onAttach, so reading it earlier throws.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory<HistogramViewModel>

    /**
     * Because this is lazy, the ViewModelProvider lookup happens on first access, and that access
     * must come after onAttach. The view model is scoped to this fragment, so the same instance is
     * returned on later accesses.
     */
    internal val viewModel: HistogramViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[HistogramViewModel::class.java]
    }

    /**
     * Set only in onResumeDialog. While it is null, applyRange returns without touching the
     * parameter.
     */
    private var searchInfoProvider: SearchInfoProvider? = null
    private var filterDialogListener: FilterDialogListener? = null
    /**
     * The sheet to close on ValidateAndDismissDialog. If it is still null, that event applies the
     * range but closes nothing.
     */
    private var bottomSheet: FragmentContainerBottomSheet? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens before any view is built, so viewModelFactory is ready when
        // onCreateView first reads viewModel.
        SearchComponentProvider.getComponent(context).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed with the fragment's view tree lifecycle, so a recreated view
        // composes anew.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            TangramTheme {
                PriceHistogramView(viewModel = viewModel)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed.
        // Events whose content getContentIfNotHandled returns as null are skipped.
        viewModel.viewEventLiveData.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let(::onViewEvent)
        }
    }

    override fun onResumeDialog(
        bottomSheet: FragmentContainerBottomSheet,
        apiResponseStateProvider: APIResponseStateProvider?,
        filterDialogListener: FilterDialogListener?,
        searchInfoProvider: SearchInfoProvider?
    ) {
        // The fields are stored before the early returns, so later view events can still use the
        // provider and listener even if setup stops below.
        this.bottomSheet = bottomSheet
        this.filterDialogListener = filterDialogListener
        this.searchInfoProvider = searchInfoProvider

        // With no current search info, the title, footer and clear button stay as they were and no
        // histogram loads.
        val searchInfo = searchInfoProvider?.currentSearchInfo ?: return
        // If the parameter under parameterName is missing or is not a ParameterMinMax, setup stops
        // here as well.
        val parameter = searchInfo.parameters[parameterName] as? ParameterMinMax ?: return

        bottomSheet.setTitleText(parameter.displayName)
        bottomSheet.enableFooter(resources)
        // A footer tap only asks the view model to validate. The outcome comes back as a
        // ValidateAndDismissDialog or ValidationError event.
        bottomSheet.primaryFooterButtonClickListener = viewModel::onValidate
        bottomSheet.showClearButton(viewModel::onClear)

        // This coroutine runs in the fragment's lifecycleScope, so the load is cancelled if the
        // fragment is destroyed. Each onResumeDialog starts a fresh load.
        lifecycleScope.launch {
            viewModel.loadHistogramForQueryMap(searchInfo.parameters, parameter)
        }
    }

    private fun onViewEvent(event: HistogramViewEvent) {
        when (event) {
            is RefreshSearch -> applyRange(event.min, event.max)
            is ValidateAndDismissDialog -> {
                // The range is applied before the sheet closes, so the listener hears of the new
                // bounds first.
                applyRange(event.min, event.max)
                bottomSheet?.dismissAllowingStateLoss()
            }
            // The range stays open for the user to mend.
            ValidationError -> Unit
        }
    }

    /**
     * Sets the price parameter's bounds (an empty bound is no bound) and searches with them.
     */
    private fun applyRange(min: String, max: String) {
        // The parameter is looked up again from the provider rather than reusing the one from
        // onResumeDialog, so the bounds land on the current search info.
        val parameter = searchInfoProvider?.currentSearchInfo?.parameters?.get(parameterName)
            as? ParameterMinMax ?: return
        parameter.minParameter?.value = min
        parameter.maxParameter?.value = max
        // Both bounds are written before the listener is called, so it receives the parameter's
        // value with min and max already in place.
        filterDialogListener?.onFilterItemClicked(parameter.name, parameter.value)
    }
}
