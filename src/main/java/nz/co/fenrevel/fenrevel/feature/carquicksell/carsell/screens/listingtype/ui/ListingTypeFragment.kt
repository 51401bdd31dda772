/*
 * Renders the listing type page of the car sell pager as an Epoxy list and forwards every edit to
 * ListingTypeViewModel. The epoxy controller gets three callbacks that route listing type changes,
 * field edits and end-date taps to the view model. View states come back as lists of fields that
 * refill the controller. A DateTimeSelectionEvent from the view model opens a date or time picker,
 * and the picker's result returns as a DateFieldChangedEvent against the end date field kept from
 * the last ShowOptions state. Errors arrive as ShowErrorMessage events and appear in a snackbar.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.ui

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.util.Calendar
import java.util.Date

import javax.inject.Inject

import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldView
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.CarSellViewPageFragment
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.carSellMapError
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.carSellMapTitle
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.DateFieldChangedEvent
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.EndDateTimeInput
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.TitleSubtitleField
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.domain.DateTimeSelection
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.domain.DateTimeSelectionEvent
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.domain.ListingTypeEvent
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.domain.ListingTypeState
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.domain.ListingTypeViewEvent
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.domain.ListingTypeViewState
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.domain.ShowErrorMessage
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.domain.ShowLoading
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.domain.ShowOptions
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.presentation.ListingTypeEpoxyController
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.presentation.ListingTypeViewModel
import nz.co.fenrevel.fenrevel.util.SnackbarUtil
import nz.co.fenrevel.fenrevel.util.ToolbarUtil

/**
 * Car sell page for choosing the listing type (auction or classified), its prices and end time.
 */
class ListingTypeFragment : CarSellViewPageFragment(),
    ScaffoldView<ListingTypeState, ListingTypeEvent, ListingTypeViewState, ListingTypeViewEvent, ListingTypeViewModel> {

    override lateinit var viewModel: ListingTypeViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<ListingTypeViewModel>

    private lateinit var epoxyController: ListingTypeEpoxyController

    /**
     * Set from each ShowOptions state; it is null until one arrives, or when that state has no
     * EndDateTimeInput, and while null no picker opens.
     */
    private var endDateTimeField: EndDateTimeInput? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ListingTypeViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_car_sell_screen, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ADJUST_RESIZE shrinks the window when the keyboard is up, so fields near the bottom can
        // scroll into view; it applies to the whole activity window, not just this page.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        ToolbarUtil.enableNavigationToolbar(toolbar, true, requireActivity())
        // The toolbar's navigation button exits through the listener instead of going back a page.
        toolbar.setNavigationOnClickListener { listener.onExitButtonSelected() }
        // The close icon is tinted grey before it is set; if the drawable is not found, the
        // toolbar keeps its existing icon.
        ContextCompat.getDrawable(requireContext(), R.drawable.ic_vd_close_24dp)?.let {
            DrawableCompat.setTint(it, ContextCompat.getColor(requireContext(), R.color.light_grey))
            ToolbarUtil.setToolbarBackButtonIconDrawable(toolbar, it)
        }

        // The controller is rebuilt with each view, while its lambdas reach the view model, which
        // outlives the view.
        epoxyController = ListingTypeEpoxyController(
            onListingTypeChanged = { viewModel.listingTypeChanged(it) },
            onFieldChanged = { viewModel.inputFieldValueChanged(it) },
            onDateTimeSelected = { viewModel.endDateClicked(it) }
        )
        view.findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = epoxyController.adapter
        }

        // Called last, once epoxyController exists, because view states delivered through
        // setupView go straight to the controller and a lateinit read before assignment would
        // throw.
        setupView(savedInstanceState) {}
    }

    override fun onVisible() {
        // Screen views are sent from onVisible, a CarSellViewPageFragment hook, rather than from
        // onResume.
        viewModel.sendScreenViewEvent()
    }

    /**
     * ShowLoading passes true with no fields, ShowOptions passes false with its fields, and any
     * other state clears the list with false.
     */
    override fun onViewStateChanged(previousViewState: ListingTypeViewState?, newViewState: ListingTypeViewState) {
        when (newViewState) {
            is ShowLoading -> epoxyController.setData(true, emptyList())
            is ShowOptions -> {
                // Each TitleSubtitleField goes through carSellMapTitle on the view first; when the
                // view is gone, view? skips the call.
                newViewState.fields.forEach { if (it is TitleSubtitleField) view?.carSellMapTitle(it) }
                // Only the first EndDateTimeInput is kept, and a later state without one sets the
                // field back to null.
                endDateTimeField = newViewState.fields.filterIsInstance<EndDateTimeInput>().firstOrNull()
                epoxyController.setData(false, newViewState.fields)
            }
            else -> epoxyController.setData(false, emptyList())
        }
    }

    override fun onViewEvent(viewEvent: ListingTypeViewEvent) {
        when (viewEvent) {
            is ShowErrorMessage -> view?.let {
                // The message text comes from carSellMapError on the root view and shows in the
                // page's coordinator layout; nothing is shown when the view is gone.
                SnackbarUtil.showSnackbar(it.findViewById<CoordinatorLayout>(R.id.coordinatorLayout), it.carSellMapError(viewEvent.error))
            }
            is DateTimeSelectionEvent -> showDateTimePicker(viewEvent)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        saveState(outState)
        super.onSaveInstanceState(outState)
    }

    private fun showDateTimePicker(event: DateTimeSelectionEvent) {
        // Without a known end date field the event is dropped and no picker opens.
        val field = endDateTimeField ?: return
        // The picker starts at the event's current value, or at the present time when that value
        // is null.
        val current = Calendar.getInstance().apply { time = event.currentValue ?: Date() }
        // Both pickers report through this, tagging the chosen time with the event's type and the
        // stored field.
        val sendDate: (Calendar) -> Unit = {
            viewModel.inputFieldValueChanged(DateFieldChangedEvent(it.time, event.type, field))
        }
        when (event.type) {
            // Calendar months start at 0, and both the picker and set(year, month, day) use that
            // count, so no month conversion is needed.
            DateTimeSelection.DATE -> DatePickerDialog(
                requireContext(),
                { _, year, month, day -> sendDate(Calendar.getInstance().apply { set(year, month, day) }) },
                current.get(Calendar.YEAR),
                current.get(Calendar.MONTH),
                current.get(Calendar.DAY_OF_MONTH)
            ).apply {
                // Each limit applies only when given: minDate and maxDate take milliseconds, and a
                // null bound leaves that side open.
                event.minDateTime?.let { datePicker.minDate = it.time }
                event.maxDateTime?.let { datePicker.maxDate = it.time }
            }.show()
            // Uses a 24-hour picker and sets seconds to 0, so picking 14:30 sends 14:30:00.
            DateTimeSelection.TIME -> TimePickerDialog(
                requireContext(),
                { _, hour, minute ->
                    sendDate(Calendar.getInstance().apply {
                        set(Calendar.HOUR_OF_DAY, hour)
                        set(Calendar.MINUTE, minute)
                        set(Calendar.SECOND, 0)
                    })
                },
                current.get(Calendar.HOUR_OF_DAY),
                current.get(Calendar.MINUTE),
                true
            ).show()
        }
    }
}
