/*
 * Hosts the promotion step as a ScaffoldView: injection in onAttach, view models from the
 * activity's store in onCreate, then an Epoxy controller that renders each new view state as rows.
 * The controller's callbacks are method references to PromotionViewModel, and view events come
 * back through onViewEvent, which opens alerts, the date and time pickers, the charity sheet,
 * top-up or the listing page. binding and controller exist only between onViewCreated and
 * onDestroyView, which is why every use of them goes through a safe call.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.view

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Calendar
import javax.inject.Inject
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldView
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.main.TopUpAccountActivity
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.databinding.MarketplaceSellPromotionFragmentBinding
import nz.co.fenrevel.fenrevel.extension.showAsDialog
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.MarketplaceSellViewModel
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.domain.PromotionEvent
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.domain.PromotionState
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.presentation.AlertEvent
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.presentation.DismissCharityBottomSheet
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.presentation.OpenCalenderPicker
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.presentation.OpenSellingSummary
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.presentation.OpenTimePicker
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.presentation.PromotionViewEvent
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.presentation.PromotionViewModel
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.presentation.PromotionViewState
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.presentation.ShowCharityBottomSheet
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.presentation.ShowTopUp
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.view.epoxy.PromotionEpoxyController
import nz.co.fenrevel.fenrevel.fragment.listings.ListingFragment
import nz.co.fenrevel.common.util.BrowserUtil

/**
 * The last step of the marketplace sell flow: promotions, listing duration, charity and the fee
 * summary, then the start listing button. Its view model reads from and writes to the sell
 * screen's promotion state; a saved listing opens its listing page and ends the sell flow.
 */
@Instrumented
class PromotionFragment :
    Fragment(),
    ScaffoldView<PromotionState, PromotionEvent, PromotionViewState, PromotionViewEvent, PromotionViewModel> {

    /**
     * Used only to reach the sell screen's view model, from which this fragment borrows the
     * promotion parent view model.
     */
    @Inject
    lateinit var mainViewModelFactory: ViewModelFactory<MarketplaceSellViewModel>

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<PromotionViewModel>

    @Inject
    lateinit var sessionManager: SessionManager

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    override lateinit var viewModel: PromotionViewModel

    /**
     * Nullable because it belongs to the view, not the fragment, and is cleared in onDestroyView.
     */
    private var binding: MarketplaceSellPromotionFragmentBinding? = null

    private var controller: PromotionEpoxyController? = null

    override fun onAttach(context: Context) {
        // Each attach builds a fresh component from the builder and injects into it before
        // super.onAttach, so the factories are set before onCreate uses them.
        DaggerInjectionUtil.getApplicationComponent(context)
            .getMarketplaceSellComponentBuilder()
            .build()
            .inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both view models are scoped to the activity, so the promotion view model outlives this
        // fragment and is found again after the fragment is recreated.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[PromotionViewModel::class.java]
        val sellViewModel = ViewModelProvider(requireActivity(), mainViewModelFactory)[MarketplaceSellViewModel::class.java]
        // Runs on every onCreate, so a recreated fragment links the view model it found in the
        // activity's store to the sell screen's current promotion state.
        viewModel.parentViewModel = sellViewModel.promotionParentViewModel
    }

    /**
     * Only inflates; the binding is created from this view in onViewCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.marketplace_sell_promotion_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = MarketplaceSellPromotionFragmentBinding.bind(view)
        binding?.toolbar?.setNavigationOnClickListener {
            // Routing back through the dispatcher lets any registered back callbacks handle it
            // before the default behaviour.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // setupView comes from ScaffoldView and also receives savedInstanceState, which saveState
        // fills in onSaveInstanceState; the block is where the controller is created.
        setupView(savedInstanceState) {
            // Each callback is a method reference bound to the viewModel assigned in onCreate, so
            // rows call straight into the view model without going through the fragment.
            val promotionController = PromotionEpoxyController(
                resources = resources,
                onPromotionClick = viewModel::onPremiumClicked,
                onGoodFor2RelistsSelect = viewModel::onGoodFor2RelistsSelected,
                onStartListingClick = viewModel::onStartListingClicked,
                onCalenderSelected = viewModel::closingDateClicked,
                onTimeSelected = viewModel::closingTimeClicked,
                onAutomaticClosingTimeClick = viewModel::requestSuggestedEndTime,
                onUndoClosingTimeClicked = viewModel::resetClosingTime,
                onDonateDifferenceToggled = viewModel::onDonateDifferenceToggled,
                onChooseACharityClicked = viewModel::onChooseACharityClicked,
                openUrl = { BrowserUtil.openUrlWithCustomTab(requireActivity(), it, true) },
                isListingFeeCategory = viewModel::isListingFeeCategory
            ).also { controller = it }
            // The adapter comes from the controller; rows appear once onViewStateChanged passes
            // the first view state to setData.
            binding?.promotionsRecyclerView?.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = promotionController.adapter
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Called after super so the scaffold's saved state sits beside the fragment's own in the
        // same bundle.
        saveState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping both lets the old view tree be released; a view state arriving after this is
        // ignored by the safe call in onViewStateChanged.
        controller = null
        binding = null
    }

    override fun onViewStateChanged(oldViewState: PromotionViewState?, newViewState: PromotionViewState) {
        // Only the new state is used; the controller rebuilds its models from it, so oldViewState
        // plays no part here.
        controller?.setData(newViewState)
    }

    override fun onViewEvent(viewEvent: PromotionViewEvent) {
        // Each event is handled once when it arrives; alerts and the charity sheet use fixed tags
        // so they can be found again in the fragment managers.
        when (viewEvent) {
            is AlertEvent -> viewEvent.alertable.showAsDialog(requireActivity(), parentFragmentManager, TAG_ERROR_DIALOG, null)
            is OpenCalenderPicker -> showDatePicker(viewEvent)
            is OpenTimePicker -> TimePickerDialog(
                requireContext(),
                { _, hour, minute -> viewModel.closingTimeChanged(minute = minute, hour = hour) },
                viewEvent.selectedTime.hour,
                viewEvent.selectedTime.minute,
                DateFormat.is24HourFormat(requireContext())
            ).show()
            is ShowCharityBottomSheet -> CharityModalBottomSheetFragment(
                onCharitySelected = viewModel::onCharitySelected,
                onCloseClicked = viewModel::onCloseCharityClicked,
                charities = viewEvent.charities,
                onDismissed = viewModel::onCharityBottomSheetDismissed
            ).show(childFragmentManager, TAG_CHARITY_SHEET)
            // Finds the sheet by the tag it was shown with; if no such fragment exists or it is
            // not a DialogFragment, nothing happens.
            DismissCharityBottomSheet ->
                (childFragmentManager.findFragmentByTag(TAG_CHARITY_SHEET) as? DialogFragment)?.dismiss()
            // Both a member low on credit and one no longer signed in are offered the top-up.
            is ShowTopUp -> TopUpAccountActivity.startForResult(this, viewEvent.suggestedTopUp)
            is OpenSellingSummary -> {
                // The listing page is started while the activity is still alive, then the activity
                // returns RESULT_OK to its caller and finishes.
                ListingFragment.startFromQuickList(requireActivity(), viewEvent.listingId)
                requireActivity().run {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
    }

    private fun showDatePicker(event: OpenCalenderPicker) {
        // Converts the millis in the device's default time zone so the dialog opens on that local
        // day.
        val selected = Calendar.getInstance().apply { timeInMillis = event.selectedDateInMillis }
        DatePickerDialog(
            requireContext(),
            { _, year, month, dayOfMonth ->
                val picked = Calendar.getInstance().apply {
                    // Starting from the current selection keeps its time of day; only year, month
                    // and day change. With 14:30 on 3 March selected, picking 10 April yields 10
                    // April 14:30. Calendar and the picker both count months from zero, so month
                    // passes straight through.
                    timeInMillis = event.selectedDateInMillis
                    set(year, month, dayOfMonth)
                }
                viewModel.closingDateChanged(picked.timeInMillis)
            },
            selected.get(Calendar.YEAR),
            selected.get(Calendar.MONTH),
            selected.get(Calendar.DAY_OF_MONTH)
        ).apply {
            // The picker greys out days outside these bounds, so the callback never receives a day
            // before minTimeInMillis or after maxTimeInMillis.
            datePicker.minDate = event.minTimeInMillis
            datePicker.maxDate = event.maxTimeInMillis
        }.show()
    }

    companion object {
        /**
         * Tags let the fragment managers locate the error dialog and the charity sheet after they
         * are shown.
         */
        private const val TAG_ERROR_DIALOG = "promotion_error_dialog"
        private const val TAG_CHARITY_SHEET = "charity_bottom_sheet"

        /**
         * Takes no arguments; everything the screen shows comes from the shared view models.
         */
        fun newInstance(): PromotionFragment = PromotionFragment()
    }
}
