/*
 * Shows one page of the car sell flow as an Epoxy list whose content comes from the view model's
 * view states: loading, options or error. List edits, listing type choices and date taps go back
 * to the view model through the controller's callbacks. The view model replies with view events
 * that either show an error snackbar or open a date or time picker. A picked value is sent back as
 * a DateFieldChangedEvent tied to the closing time field seen most recently in showFields, so a
 * picker can only open after the options have been shown at least once.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.ui

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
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
import dagger.android.support.AndroidSupportInjection
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldView
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.carsell.CarSellViewPageFragment
import nz.co.fenrevel.fenrevel.feature.carsell.carSellMapError
import nz.co.fenrevel.fenrevel.feature.carsell.carSellMapTitle
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.BaseField
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.DateFieldChangedEvent
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.EndDateTimeInput
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.TitleSubtitleField
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.domain.DateTimeSelection
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.domain.DateTimeSelectionEvent
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.domain.ListingTypeEvent
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.domain.ListingTypeState
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.domain.ListingTypeViewEvent
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.domain.ListingTypeViewState
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.domain.ShowError
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.domain.ShowErrorMessage
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.domain.ShowLoading
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.domain.ShowOptions
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.presentation.ListingTypeEpoxyController
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.presentation.ListingTypeViewModel
import nz.co.fenrevel.fenrevel.util.SnackbarUtil
import nz.co.fenrevel.fenrevel.util.ToolbarUtil

/**
 * Car sell page where the member picks auction or classified, its prices and the closing time.
 */
class ListingTypeFragment : CarSellViewPageFragment(),
    ScaffoldView<ListingTypeState, ListingTypeEvent, ListingTypeViewState, ListingTypeViewEvent, ListingTypeViewModel> {

    /**
     * Created inside setupView. A view state that arrived before then would hit an uninitialised
     * lateinit and throw.
     */
    private lateinit var epoxyController: ListingTypeEpoxyController

    override lateinit var viewModel: ListingTypeViewModel

    /**
     * Used in onCreate, so it must be injected in onAttach first.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<ListingTypeViewModel>

    /** The closing time field last shown; picked dates and times are reported against it. */
    private var endDateTimeField: EndDateTimeInput? = null

    override fun onAttach(context: Context) {
        // Injected before super.onAttach so the factory is ready for onCreate.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so state survives configuration changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ListingTypeViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_car_sell_screen, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sets resize mode on the activity's window, so the keyboard shrinks the list instead of
        // covering it. The mode stays in force for the other pages too.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        view.findViewById<Toolbar>(R.id.toolbar).apply {
            ToolbarUtil.enableNavigationToolbar(this, true, requireActivity())
            // Closing is passed to the exit listener rather than finishing here.
            setNavigationOnClickListener { listener.onExitButtonSelected() }
            // If the drawable cannot be loaded, the toolbar keeps its default icon.
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_vd_close_24dp)?.let {
                DrawableCompat.setTint(it, ContextCompat.getColor(requireContext(), R.color.light_grey))
                ToolbarUtil.setToolbarBackButtonIconDrawable(this, it)
            }
        }

        // The controller and list are built inside the scaffold setup block, after the toolbar is
        // configured.
        setupView(savedInstanceState) {
            // Each controller callback forwards to the view model: listing type choice, field
            // edits and taps on the closing date or time.
            epoxyController = ListingTypeEpoxyController(
                onListingTypeChanged = { viewModel.listingTypeChanged(it) },
                onFieldChanged = { viewModel.inputFieldValueChanged(it) },
                onDateTimeSelected = { viewModel.endDateClicked(it) }
            )
            view.findViewById<RecyclerView>(R.id.recyclerView).apply {
                layoutManager = LinearLayoutManager(context)
                adapter = epoxyController.adapter
            }
        }
    }

    /**
     * Screen view tracking fires when the page becomes visible, not when it is created.
     */
    override fun onVisible() {
        viewModel.sendScreenViewEvent()
    }

    override fun onNextSelected() {
        viewModel.onNextSelected()
    }

    override fun onViewStateChanged(oldViewState: ListingTypeViewState?, newViewState: ListingTypeViewState) {
        when (newViewState) {
            // Loading shows an indicator and no fields. ShowError clears the fields without the
            // indicator.
            ShowLoading -> epoxyController.setData(true, emptyList())
            is ShowOptions -> showFields(newViewState.fields)
            is ShowError -> epoxyController.setData(false, emptyList())
        }
    }

    private fun showFields(fields: List<BaseField>) {
        // Titles are mapped and the closing time field remembered before setData. With several
        // EndDateTimeInput fields the last one wins, and with none the previous field is kept.
        fields.forEach { field ->
            if (field is TitleSubtitleField) view?.carSellMapTitle(field)
            if (field is EndDateTimeInput) endDateTimeField = field
        }
        // The whole list is replaced on every options state.
        epoxyController.setData(false, fields)
    }

    override fun onViewEvent(viewEvent: ListingTypeViewEvent) {
        when (viewEvent) {
            is ShowErrorMessage -> view?.let {
                // Shown in the coordinator layout so the snackbar sits above the list.
                SnackbarUtil.showSnackbar(
                    it.findViewById<CoordinatorLayout>(R.id.coordinatorLayout),
                    it.carSellMapError(viewEvent.error)
                )
            }
            is DateTimeSelectionEvent -> showDateTimePicker(viewEvent)
        }
    }

    private fun showDateTimePicker(event: DateTimeSelectionEvent) {
        // With no closing time field shown yet, no picker opens.
        val field = endDateTimeField ?: return
        // The picker starts at the event's current value, or at now when there is none.
        val calendar = Calendar.getInstance().apply { time = event.currentValue ?: Date() }
        when (event.type) {
            // DatePicker months are zero-based like Calendar's, so month goes to set unchanged.
            // The picked date keeps the current time of day from Calendar.getInstance.
            DateTimeSelection.DATE -> DatePickerDialog(
                requireContext(),
                { _, year, month, dayOfMonth ->
                    val picked = Calendar.getInstance().apply { set(year, month, dayOfMonth) }.time
                    // Reported as a DATE change against the remembered field, not against any
                    // field inside the event.
                    viewModel.inputFieldValueChanged(DateFieldChangedEvent(picked, DateTimeSelection.DATE, field))
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            ).apply {
                // Bounds are applied only when given, converted to epoch milliseconds.
                event.minDateTime?.let { datePicker.minDate = it.time }
                event.maxDateTime?.let { datePicker.maxDate = it.time }
            }.show()
            // Builds today's date at the chosen hour and minute with seconds zeroed. For example,
            // 14:05 gives 14:05:00, with milliseconds still taken from now. The final true selects
            // 24-hour mode.
            DateTimeSelection.TIME -> TimePickerDialog(
                requireContext(),
                { _, hourOfDay, minute ->
                    val picked = Calendar.getInstance().apply {
                        set(Calendar.HOUR_OF_DAY, hourOfDay)
                        set(Calendar.MINUTE, minute)
                        set(Calendar.SECOND, 0)
                    }.time
                    // Reported as a TIME change against the same remembered field.
                    viewModel.inputFieldValueChanged(DateFieldChangedEvent(picked, DateTimeSelection.TIME, field))
                },
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                true
            ).show()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Scaffold state is saved before super writes the fragment's own state.
        saveState(outState)
        super.onSaveInstanceState(outState)
    }
}
